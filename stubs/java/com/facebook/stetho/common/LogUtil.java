// Stands in for Stetho's common.LogUtil (com.facebook.stetho), which no registry serves here:
// writes to the Android log.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "stetho";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}

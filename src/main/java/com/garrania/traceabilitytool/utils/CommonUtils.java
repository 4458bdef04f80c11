/*
 * Shows a short toast from any thread by handing it to the activity's UI thread. Called on the UI
 * thread, runOnUiThread runs it at once.
 */
package com.garrania.traceabilitytool.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 在界面线程上提示消息
     */
    public static void showMessage(Activity activity, String msg) {
        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
    }
}

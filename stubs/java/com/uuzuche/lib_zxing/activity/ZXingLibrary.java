// Stands in for lib_zxing's ZXingLibrary (com.uuzuche.lib_zxing), which no registry serves here.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    /**
     * The scanner reads the screen's size here for its camera preview; the stand-in has no camera
     * preview to size, so there is nothing to set up.
     */
    public static void initDisplayOpinion(Context context) {
    }
}

// Stands in for lib_zxing's CodeUtils (com.uuzuche.lib_zxing), which no registry serves here: the
// scanner's result callback, its layout argument and its flash switch.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

public class CodeUtils {

    /**
     * Argument key of the layout a CaptureFragment shows.
     */
    public static final String LAYOUT_ID = "layout_id";

    /**
     * The flash state last asked for; there is no camera flash to switch.
     */
    static boolean lightEnabled;

    /**
     * Makes the fragment show the given layout as its scanner view.
     */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /**
     * The flash switch.
     */
    public static void isLightEnable(boolean isLight) {
        lightEnabled = isLight;
    }

    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}

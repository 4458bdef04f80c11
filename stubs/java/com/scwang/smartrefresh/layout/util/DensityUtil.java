// Stands in for SmartRefreshLayout 1.x's util.DensityUtil (com.scwang.smartrefresh.layout), which no
// registry serves here.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * dp to pixels with the screen's density, rounded.
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

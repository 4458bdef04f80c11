/*
 * Converts between dp and px with the application's display density, and reads the screen size in
 * px.
 */
package com.garrania.traceabilitytool.utils;

import android.content.Context;
import android.view.WindowManager;

import com.garrania.traceabilitytool.application.App;

/**
 * 计算单位
 */

public class MetricsUtil {
    /**
     * dp 转成 px;
     * @param in
     * @return
     */
    public static int dip(int in) {
        float density = App.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results: at density 1.5, dip(3) is 4.5 +
        // 0.5 = 5 px.
        return (int) (in * density + 0.5f);
    }
    /**
     *px 转成dip
     * @param in
     * @return
     */
    public static int px(int in) {
        float density = App.getInstance().getResources().getDisplayMetrics().density;
        // At density 1.5, px(5) is 3.33 + 0.5 = 3.83, cast down to 3 dp.
        return (int) (in / density + 0.5f);
    }
    /**
     * 获取屏幕的宽px
     * @return
     */
    public static int screenWidth(){
        WindowManager wm = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }
    /**
     * 获取屏幕的高px
     * @return
     */
    public static int screenHeight(){
        WindowManager wm = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

}

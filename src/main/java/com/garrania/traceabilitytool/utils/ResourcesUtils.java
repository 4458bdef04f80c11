package com.garrania.traceabilitytool.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.garrania.traceabilitytool.application.App;

/**
 * 资源管理类
 */

public class ResourcesUtils {
    /**
     * 获取字符串
     * @param id
     * @return
     */
    public static String getString(int id) {
        return App.getInstance().getResources().getString(id);
    }

    /**
     * 获取字符串数组
     * @param id
     * @return
     */
    public static String[] getStringArray(int id) {
        return App.getInstance().getResources().getStringArray(id);
    }

    /**
     * 获取图片
     * @param id
     * @return
     */
    public static Drawable getDrawable(int id) {
        return App.getInstance().getResources().getDrawable(id);
    }

    /**
     * 获取颜色
     * @param id
     * @return
     */
    public static int getColor(int id) {
        return App.getInstance().getResources().getColor(id);
    }

    /**
     * 获取颜色
     * @param id
     * @return
     */
    public static ColorStateList getColorStateList(int id) {
        return  App.getInstance().getResources().getColorStateList(id);
    }

    /**
     * 获取尺寸
     * @param id
     * @return
     */
    public static int getDimen(int id) {
        return App.getInstance().getResources().getDimensionPixelSize(id);
    }

    /**
     * 加载布局
     * @param id
     * @return
     */
    public static View inflate(int id) {
        return View.inflate(App.getInstance(), id, null);
    }
}

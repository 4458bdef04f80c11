/*
 * Adds nothing to StaggeredGridLayoutManager; it only passes the span count and orientation to the
 * parent constructor.
 */
package com.garrania.traceabilitytool.utils.recyclerview;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局, 测量时按全部内容计算高度 (support 28的StaggeredGridLayoutManager已自动测量,
 * 嵌套在滚动布局中也能完整显示)
 */
public class FullyStaggerGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggerGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}

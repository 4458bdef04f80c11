// Stands in for SmartRefreshLayout 1.x's listener.OnRefreshLoadmoreListener
// (com.scwang.smartrefresh.layout), which no registry serves here.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {

    /**
     * The list was pulled down from its top.
     */
    void onRefresh(RefreshLayout refreshlayout);

    /**
     * The list reached its end (scrolled or pulled up) while load more is enabled.
     */
    void onLoadmore(RefreshLayout refreshlayout);
}

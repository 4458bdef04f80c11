// Stands in for SmartRefreshLayout 1.x's api.RefreshLayout (com.scwang.smartrefresh.layout), which no
// registry serves here: the refresh layout as handed to its listener.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadmore();
}

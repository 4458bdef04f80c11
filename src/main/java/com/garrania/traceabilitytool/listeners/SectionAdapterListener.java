/*
 * Callbacks with do-nothing defaults: every section title is empty and item clicks are ignored.
 */
package com.garrania.traceabilitytool.listeners;

public class SectionAdapterListener {

    //为区域标题设置标题文字
    public String sectionTitle(int section) {
        return "";
    }

    //点击事件回调
    public void onClickItem(int section, int position) {

    }

}

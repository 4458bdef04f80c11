/*
 * Event payload carrying a list of inspector entries; the constructor stores the list reference as
 * given and the getter returns that same reference.
 */
package com.garrania.traceabilitytool.event;

import com.garrania.traceabilitytool.core.bean.InspectorListInfo;

import java.util.List;

/**
 * 添加质量检测员列表更多事件
 */
public class MoreInspectorsEvent {
    private List<InspectorListInfo.DataBean> inspectorList;

    public MoreInspectorsEvent(List<InspectorListInfo.DataBean> inspectorList) {
        this.inspectorList = inspectorList;
    }

    public List<InspectorListInfo.DataBean> getInspectorList() {
        return inspectorList;
    }
}

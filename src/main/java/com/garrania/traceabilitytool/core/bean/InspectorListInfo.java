package com.garrania.traceabilitytool.core.bean;

import com.garrania.traceabilitytool.model.entity.InspectorInfo;

import java.util.List;

/**
 * One page of the user's quality inspectors (/quality_list); p is the page it answers.
 */
public class InspectorListInfo {

    /**
     * p comes back as a string while quality_list takes an int page, so parse it before comparing.
     */
    private String p;
    private List<DataBean> data;

    public String getP() {
        return p;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An inspector as the list answers it: id, photo, name and position.
     */
    public static class DataBean extends InspectorInfo {
    }
}

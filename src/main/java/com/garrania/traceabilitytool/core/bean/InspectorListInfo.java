package com.garrania.traceabilitytool.core.bean;

import java.util.List;

/**
 * One page of the user's quality inspectors (/quality_list); p is the page it answers.
 */
public class InspectorListInfo {

    private String p;
    private List<DataBean> data;

    public String getP() {
        return p;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String photo;
        private String name;
        private String position;

        public String getId() {
            return id;
        }

        public String getPhoto() {
            return photo;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }
    }
}

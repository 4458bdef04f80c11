/*
 * Response shape of one uploaded record, read-only after it is filled. No field is initialized
 * here, so any list may be null. The nested types hold the records' witnesses, videos, trace codes
 * and inspectors, and the inspector type reuses the witness type.
 */
package com.garrania.traceabilitytool.core.bean;

import java.util.List;

/**
 * One uploaded record (/chain_detail): witnesses, videos, trace codes, content and inspectors.
 */
public class DataDetailBean {

    private String content;
    /**
     * Witnesses of the record, each with a photo, name and position.
     */
    private List<HelpUserBean> help_user;
    /**
     * Videos of the record; each entry carries its own place and time.
     */
    private List<VideoArrBean> video_arr;
    private List<HashlistBean> hashlist;
    private List<QualityArrBean> quality_arr;

    public String getContent() {
        return content;
    }

    public List<HelpUserBean> getHelp_user() {
        return help_user;
    }

    public List<VideoArrBean> getVideo_arr() {
        return video_arr;
    }

    public List<HashlistBean> getHashlist() {
        return hashlist;
    }

    public List<QualityArrBean> getQuality_arr() {
        return quality_arr;
    }

    /**
     * Holds only getters, so its values come from whatever fills the object, not from code calls.
     */
    public static class HelpUserBean {

        private String photo;
        private String name;
        private String position;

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

    /**
     * Its field names match those of VideoInfo, the record's draft video type; coordinates and
     * time stay strings and are never parsed here.
     */
    public static class VideoArrBean {

        private String url;
        private String address;
        private String north_latitude;
        private String east_longitude;
        private String datatime;

        public String getUrl() {
            return url;
        }

        public String getAddress() {
            return address;
        }

        public String getNorth_latitude() {
            return north_latitude;
        }

        public String getEast_longitude() {
            return east_longitude;
        }

        public String getDatatime() {
            return datatime;
        }
    }

    /**
     * One trace code of the record; orcode is the only field.
     */
    public static class HashlistBean {

        private String orcode;

        public String getOrcode() {
            return orcode;
        }
    }

    /**
     * An inspector of the record: the same photo, name and position as a witness.
     */
    public static class QualityArrBean extends HelpUserBean {
    }
}

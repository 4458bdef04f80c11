package com.garrania.traceabilitytool.core.bean;

/**
 * One recorded video of a draft. The list is stored as JSON in TraceabilityData.hash_v and sent
 * as chain_add's video, which the server answers back as video_arr, so the names match; hash is
 * what /makehash computed for the video's url.
 * A VideoInfo without an address is the "add video" placeholder.
 */
public class VideoInfo {

    /**
     * Only a setter; hash is written into the stored JSON and sent, but there is no getter.
     */
    private String hash;
    private String url;
    /**
     * picture and hash have no counterpart in DataDetailBean.VideoArrBean, so they are lost when a
     * record is read back.
     */
    private String picture;
    /**
     * A real video must get its address set, or it is taken for the placeholder.
     */
    private String address;
    private String north_latitude;
    private String east_longitude;
    private String datatime;

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNorth_latitude() {
        return north_latitude;
    }

    public void setNorth_latitude(String north_latitude) {
        this.north_latitude = north_latitude;
    }

    public String getEast_longitude() {
        return east_longitude;
    }

    public void setEast_longitude(String east_longitude) {
        this.east_longitude = east_longitude;
    }

    public String getDatatime() {
        return datatime;
    }

    public void setDatatime(String datatime) {
        this.datatime = datatime;
    }
}

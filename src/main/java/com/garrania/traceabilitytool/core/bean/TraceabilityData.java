/*
 * Holds one traceability record: a database id, a step number, the record id, the string fields
 * pon, time_g, hash_v, hash_p, stor, check and aur, and strings for video and first-frame URLs.
 * The full constructor sets every field in declaration order. The empty constructor leaves every
 * object field null and step at 0, to be filled through setters as ParcelableTraceabilityData
 * does. toString prints all twelve fields.
 */
package com.garrania.traceabilitytool.core.bean;

public class TraceabilityData {
    /**
     * A boxed Long, so it can stay null until set, but ParcelableTraceabilityData unboxes it when
     * writing and then needs it non-null.
     */
    private Long dbId;
    /**
     * Not carried by ParcelableTraceabilityData, so it comes back as 0 after a parcel round trip.
     */
    private int step;
    private String id;
    private String pon;
    /**
     * Kept as a String here, while FinishedData holds the same name as a long.
     * ScanCodeContract.addDataToBlockChain also takes it as a String.
     */
    private String time_g;
    private String hash_v;
    private String hash_p;
    private String stor;
    private String check;
    private String aur;

    /**
     * These two URL fields are each a single String and are left out of the parcel form, so they
     * read back as null.
     */
    private String videoUrls;
    private String firstFrameUrls;

    /**
     * Arguments follow field declaration order. Ten of them are Strings, so swapping two
     * neighbouring string arguments still compiles and silently stores values in the wrong fields.
     */
    public TraceabilityData(Long dbId, int step, String id, String pon, String time_g, String hash_v, String hash_p, String stor, String check, String aur, String videoUrls, String firstFrameUrls) {
        this.dbId = dbId;
        this.step = step;
        this.id = id;
        this.pon = pon;
        this.time_g = time_g;
        this.hash_v = hash_v;
        this.hash_p = hash_p;
        this.stor = stor;
        this.check = check;
        this.aur = aur;
        this.videoUrls = videoUrls;
        this.firstFrameUrls = firstFrameUrls;
    }

    public TraceabilityData() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPon() {
        return pon;
    }

    public void setPon(String pon) {
        this.pon = pon;
    }

    public String getTime_g() {
        return time_g;
    }

    public void setTime_g(String time_g) {
        this.time_g = time_g;
    }

    public String getHash_v() {
        return hash_v;
    }

    public void setHash_v(String hash_v) {
        this.hash_v = hash_v;
    }

    public String getHash_p() {
        return hash_p;
    }

    public void setHash_p(String hash_p) {
        this.hash_p = hash_p;
    }

    public String getStor() {
        return stor;
    }

    public void setStor(String stor) {
        this.stor = stor;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getAur() {
        return aur;
    }

    public void setAur(String aur) {
        this.aur = aur;
    }

    public String getVideoUrls() {
        return videoUrls;
    }

    public void setVideoUrls(String videoUrls) {
        this.videoUrls = videoUrls;
    }

    public String getFirstFrameUrls() {
        return firstFrameUrls;
    }

    public void setFirstFrameUrls(String firstFrameUrls) {
        this.firstFrameUrls = firstFrameUrls;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes but dbId and step are not. For example, a
        // null id prints as id='null', while a null dbId prints as dbId=null.
        return "TraceabilityData{" +
                "dbId=" + dbId +
                ", step=" + step +
                ", id='" + id + '\'' +
                ", pon='" + pon + '\'' +
                ", time_g='" + time_g + '\'' +
                ", hash_v='" + hash_v + '\'' +
                ", hash_p='" + hash_p + '\'' +
                ", stor='" + stor + '\'' +
                ", check='" + check + '\'' +
                ", aur='" + aur + '\'' +
                ", videoUrls='" + videoUrls + '\'' +
                ", firstFrameUrls='" + firstFrameUrls + '\'' +
                '}';
    }
}

/*
 * Holds one finished record's fields through plain getters and setters. The field names match
 * those in TraceabilityData, but there is no id, step or aur field, and time_g is a long instead
 * of a String.
 */
package com.garrania.traceabilitytool.core.bean;

public class FinishedData {

    private String pon;
    private String hash_v;
    private String hash_p;
    /**
     * Because this is a primitive long, it reads 0 until it is set. TraceabilityData keeps the
     * same name as a String, so moving values between the two needs a conversion.
     */
    private long time_g;
    private String stor;
    private String check;

    public String getPon() {
        return pon;
    }

    public void setPon(String pon) {
        this.pon = pon;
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

    public long getTime_g() {
        return time_g;
    }

    public void setTime_g(long time_g) {
        this.time_g = time_g;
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
}

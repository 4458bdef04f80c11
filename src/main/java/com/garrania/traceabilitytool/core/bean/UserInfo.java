/*
 * Database entity holding the user's profile, with dbId as the local key and every server value
 * kept as a String. Beyond the key, the rest is plain getters and setters with no checks.
 */
package com.garrania.traceabilitytool.core.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The user's profile as /seluser returns it (JSON names are the field names), kept in the
 * USER_INFO table; the screens show the first stored row.
 */
@Entity
public class UserInfo {
    /**
     * Local row id only; the server does not send it.
     */
    @Id(autoincrement = true)
    private Long dbId;
    /**
     * The server's user id, a plain column, separate from the local dbId key.
     */
    private String user_id;
    private String name;
    private String full_name;
    private String sex;
    private String photo;
    private String position;
    /**
     * Kept as text; nothing here converts it to a number.
     */
    private String money;
    private String code;
    private String content;

    /**
     * Takes every column in declaration order; greenDAO builds loaded rows through this
     * constructor, so adding a field means changing this parameter list.
     */
    public UserInfo(Long dbId, String user_id, String name, String full_name, String sex, String photo, String position, String money, String code, String content) {
        this.dbId = dbId;
        this.user_id = user_id;
        this.name = name;
        this.full_name = full_name;
        this.sex = sex;
        this.photo = photo;
        this.position = position;
        this.money = money;
        this.code = code;
        this.content = content;
    }

    /**
     * Needed to build an empty object before its fields are set one at a time.
     */
    public UserInfo() {
    }

    public Long getDbId() {
        return dbId;
    }

    /**
     * Leaving dbId null on a new row lets the autoincrement key choose it on insert.
     */
    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    /**
     * Setters only change this object; a change is stored only when the object is written back to
     * the table.
     */
    public void setContent(String content) {
        this.content = content;
    }
}

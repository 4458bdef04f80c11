package com.garrania.traceabilitytool.core.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The session /login returns (JSON names are the field names): the user id and the token that
 * later requests send. One row is kept in the LOGIN_INFO table while logged in.
 */
@Entity
public class LoginInfo {
    /**
     * Local row id only; the server does not send it.
     */
    @Id(autoincrement = true)
    private Long dbId;
    private String user_id;
    private String token;

    /**
     * greenDAO builds loaded rows with this constructor, so the parameters follow the fields. A
     * null dbId lets the database assign the row id.
     */
    public LoginInfo(Long dbId, String user_id, String token) {
        this.dbId = dbId;
        this.user_id = user_id;
        this.token = token;
    }

    public LoginInfo() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

package com.garrania.traceabilitytool.model.entity;

/**
 * Envelope of every app-server answer: errorCode 0 is success, 1 a failure explained by msg.
 */
public class BaseResponse<T> {

    /**
     * Gson fills these fields by name; a missing errorCode stays 0, which counts as success.
     */
    private int errorCode;
    private String msg;
    private T data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

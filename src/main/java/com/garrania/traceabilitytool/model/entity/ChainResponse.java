package com.garrania.traceabilitytool.model.entity;

/**
 * Answer of the trace chain's /save; msg is "success" when the entry was stored.
 */
public class ChainResponse {

    /**
     * Filled by Gson from msg; stays null when the field is absent.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }
}

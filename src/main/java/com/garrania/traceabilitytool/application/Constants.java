package com.garrania.traceabilitytool.application;

/**
 * Keys of the sharing SDKs and the page a shared record links to. The values are placeholders; a
 * release build puts the app's own registered keys and share page here.
 */
public class Constants {

    public static final String WEIBO_APP_KEY = "WEIBO_APP_KEY";
    /**
     * Weibo's OAuth login sends the user back to this redirect URL, so it must equal the one
     * registered for the key.
     */
    public static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    public static final String WEIBO_SCOPE = "all";

    public static final String WX_APP_ID = "WX_APP_ID";

    public static final String QQ_APP_ID = "QQ_APP_ID";

    /**
     * A shared record's page is this prefix followed by the record id.
     */
    public static final String SHARE_URL = "http://traceability.tool.example/share?id=";
}

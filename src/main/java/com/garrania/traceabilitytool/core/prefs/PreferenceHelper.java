package com.garrania.traceabilitytool.core.prefs;

/**
 * Values kept in SharedPreferences: the login account and password (the phone number and the
 * code it logged in with), the login status and the current page.
 */
public interface PreferenceHelper {

    void setLoginAccount(String account);

    String getLoginAccount();

    /**
     * The password is the login code, stored as given.
     */
    void setLoginPassword(String password);

    String getLoginPassword();

    void setLoginStatus(boolean isLogin);

    boolean getLoginStatus();

    /**
     * Removes the stored account and password, so the next start does not log in again.
     */
    void clearLoginAccountAndPwd();

    /**
     * Only a getter; this interface never sets the page.
     */
    int getCurrentPage();
}

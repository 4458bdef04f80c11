/*
 * Keeps the login account, password and login flag in one private SharedPreferences file, and
 * reads a stored page number. Each setter commits through apply(), so later reads in this process
 * see the value at once while the disk write finishes in the background. Each getter returns a
 * fixed default when its key was never written, so callers never see null from the string getters
 * unless null itself was stored.
 */
package com.garrania.traceabilitytool.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrania.traceabilitytool.application.App;

import javax.inject.Inject;

public class PreferenceHelperImpl implements PreferenceHelper {

    private static final String MY_SHARED_PREFERENCE = "my_shared_preference";
    private static final String ACCOUNT = "account";
    private static final String PASSWORD = "password";
    private static final String LOGIN_STATUS = "login_status";
    private static final String CURRENT_PAGE = "current_page";

    private final SharedPreferences mPreferences;

    @Inject
    PreferenceHelperImpl() {
        // App.getInstance() must already hold the application object when Dagger builds this
        // helper; every key below lives in this one file.
        mPreferences = App.getInstance().getSharedPreferences(MY_SHARED_PREFERENCE, Context.MODE_PRIVATE);
    }

    @Override
    public void setLoginAccount(String account) {
        mPreferences.edit().putString(ACCOUNT, account).apply();
    }

    @Override
    public String getLoginAccount() {
        return mPreferences.getString(ACCOUNT, "");
    }

    @Override
    public void setLoginPassword(String password) {
        mPreferences.edit().putString(PASSWORD, password).apply();
    }

    @Override
    public String getLoginPassword() {
        return mPreferences.getString(PASSWORD, "");
    }

    @Override
    public void setLoginStatus(boolean isLogin) {
        mPreferences.edit().putBoolean(LOGIN_STATUS, isLogin).apply();
    }

    @Override
    public boolean getLoginStatus() {
        return mPreferences.getBoolean(LOGIN_STATUS, false);
    }

    @Override
    public void clearLoginAccountAndPwd() {
        // Both credentials go in a single edit, so they disappear together; the login flag stays
        // as it was.
        mPreferences.edit()
                .remove(ACCOUNT)
                .remove(PASSWORD)
                .apply();
    }

    @Override
    public int getCurrentPage() {
        // Gives 0 when no page number has been stored under this key.
        return mPreferences.getInt(CURRENT_PAGE, 0);
    }
}

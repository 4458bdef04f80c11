package com.garrania.traceabilitytool.presenter;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.SettingContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

/**
 * Presenter for the settings screen: logging out clears the session and sends the view to login.
 */
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Clears the session the same way SplashPresenter.loginOut does: web cookies and storage,
     * the stored user rows, then the stored account and password.
     */
    @Override
    public void loginOut() {
        CookieSyncManager.createInstance(App.getInstance().getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
        WebStorage.getInstance().deleteAllData();
        mDataManager.deleteUserInfo();
        mDataManager.clearLoginAccountAndPwd();
        mView.goToLogin();
    }
}

/*
 * Drives login, identity check and logout for a SplashContract view. Each request goes from
 * DataManager through the RxUtils transformer into a BaseObserver, which reports back to mView.
 * login saves the phone, code and parsed LoginInfo before it notifies the view, and checkId
 * chooses a view callback from the returned data string. loginOut clears WebView cookies and web
 * storage, then the stored user and credentials. Every subscription goes to addSubscribe from
 * BasePresenter, and mView and mDataManager are the state shared with that base class.
 */
package com.garrania.traceabilitytool.presenter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import com.google.gson.Gson;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.SplashContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.RxUtils;

import java.util.Map;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    @Inject
    public SplashPresenter(DataManager dataManager) {
        super(dataManager);
    }



    /**
     * Sends phone and code to loginOrRegister and, on success, stores them with the parsed user
     * info; data failures and stream errors both end in loginFailed.
     */
    @Override
    public void login(final String phone, final String code) {
        addSubscribe(mDataManager.loginOrRegister(phone, code)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<Object> loginInfoBaseResponse) {

                        // The data is typed only as Object, so a Map is written to JSON with Gson
                        // and read back as a typed LoginInfo; any other data, null included, makes
                        // this callback do nothing, and neither loginSuccess nor loginFailed is
                        // called.
                        if (loginInfoBaseResponse.getData() instanceof Map) {
                            Gson gson = new Gson();
                            String json = gson.toJson(loginInfoBaseResponse.getData());
                            LoginInfo loginInfo = gson.fromJson(json, LoginInfo.class);

                            // State is saved before the view callbacks, so it is already stored
                            // when loginSuccess and the toast run.
                            mDataManager.setLoginAccount(phone);
                            mDataManager.setLoginPassword(code);
                            mDataManager.saveUserInfo(loginInfo);

                            mView.loginSuccess(loginInfo);
                            mView.showToast(ResourcesUtils.getString(R.string.login_succeed));
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<Object> loginInfoBaseResponse) {
                        // Base failure handling runs first, then the view is told the login
                        // failed.
                        super.onDataFailure(loginInfoBaseResponse);
                        mView.loginFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.loginFailed();
                    }

                }));
    }

    /**
     * Asks if_id_number about the token; a data string of "0" passes the token to hasNotAuth, any
     * other string calls hasAuth, and the response message is toasted first in both cases.
     */
    @Override
    public void checkId(final String token) {
        addSubscribe(
                mDataManager.if_id_number(token)
                        .compose(RxUtils.<BaseResponse<String>>rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<BaseResponse<String>>(mView) {
                            @Override
                            public void onSuccess(BaseResponse<String> response) {
                                mView.showToast(response.getMsg());
                                if (response.getData().equals("0")) {
                                    mView.hasNotAuth(token);
                                } else {//已实名制
                                    mView.hasAuth();
                                }

                            }

                            @Override
                            protected void onDataFailure(BaseResponse<String> response) {
                                // A data failure is reported as loginFailed, while a stream error
                                // below asks for reLogin instead.
                                super.onDataFailure(response);
                                mView.loginFailed();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.reLogin();
                            }

                        }));
    }

    /**
     * Clears WebView cookies and all web storage, then the saved user info and login credentials;
     * the cookie step is split by SDK level.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void loginOut() {
        // CookieSyncManager.getInstance throws unless createInstance has been called, so this call
        // must come before the sync in the older-SDK branch.
        CookieSyncManager.createInstance(App.getInstance().getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // From Lollipop on, flush writes the cookie changes to storage; below it,
        // CookieSyncManager.sync does that job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null callback means no notice is sent once session cookies are removed.
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        WebStorage.getInstance().deleteAllData();
        // Local user data is dropped after the web state, so both account and password are empty
        // for the next login.
        mDataManager.deleteUserInfo();
        mDataManager.clearLoginAccountAndPwd();

    }
}

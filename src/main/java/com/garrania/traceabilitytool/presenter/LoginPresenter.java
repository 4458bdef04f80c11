/*
 * Drives the login screen: each method starts a DataManager request, composes it with
 * RxUtils.rxSchedulerHelper(), registers the subscription through addSubscribe and reports back to
 * the view from a BaseObserver. login turns the loosely typed response data into a LoginInfo,
 * stores the phone, code and user info in DataManager, and only then notifies the view. checkId
 * sends a token and picks the next view step from the returned data string.
 */
package com.garrania.traceabilitytool.presenter;

import com.google.gson.Gson;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.LoginContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.RxUtils;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getVerificationCode(String phone, String areaCode) {
        addSubscribe(mDataManager.getVerificationCode(phone, areaCode)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }
                })
        );
    }

    @Override
    public void login(String phone, final String code) {
        addSubscribe(mDataManager.loginOrRegister(phone, code)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        Timber.e(response.toString());
                        // The data arrives typed as Object; only a Map is treated as a login
                        // result, so any other shape, including null, makes this handler do
                        // nothing at all, with no view call.
                        if (response.getData() instanceof Map) {

                            // Round-trips the Map through JSON so Gson can bind its keys onto
                            // LoginInfo fields; keys with no matching field are ignored by Gson.
                            Gson gson = new Gson();
                            String json = gson.toJson(response.getData());
                            LoginInfo loginInfo = gson.fromJson(json, LoginInfo.class);

                            // Saved before the view is told, so anything loginSuccess triggers can
                            // already read the stored account, code and user info.
                            mDataManager.setLoginAccount(phone);
                            mDataManager.setLoginPassword(code);
                            mDataManager.saveUserInfo(loginInfo);
                            mView.loginSuccess(loginInfo);
                            mView.showToast(ResourcesUtils.getString(R.string.login_succeed));
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<Object> response) {
                        super.onDataFailure(response);
                        // After the base failure handling, the server message is passed to
                        // loginFailed so the view can show why the login was refused.
                        mView.loginFailed(response.getMsg());
                    }
                })
        );
    }

    @Override
    public void checkId(String token) {
        addSubscribe(mDataManager.if_id_number(token)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        mView.showToast(response.getMsg());
                        // A data value of "0" sends the token on to hasNotAuth and any other value
                        // calls hasAuth; the server message is toasted first in both cases.
                        if (response.getData().equals("0")) {
                            mView.hasNotAuth(token);
                        } else {
                            mView.hasAuth();
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        super.onDataFailure(response);
                    }
                })
        );
    }
}

/*
 * Requests user details for the current token, converts the untyped response data into a UserInfo,
 * fills four missing fields with "0" and stores it as the only row of App's UserInfoDao. setAvatar
 * on the view is called only after that insert; a failed request calls getUserInfoFailed instead.
 */
package com.garrania.traceabilitytool.presenter;

import com.google.gson.Gson;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.HomeContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.bean.UserInfo;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.RxUtils;

import javax.inject.Inject;

/**
 * 首页控制器
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    public HomePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getUserInfo() {
        addSubscribe(mDataManager.seluser(getToken())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        Gson gson = new Gson();
                        // The data is typed only as Object, so it is written back to JSON and
                        // parsed as UserInfo; {"user_id":"7"} gives user_id "7" with the other
                        // fields null.
                        UserInfo userInfo = gson.fromJson(gson.toJson(response.getData()), UserInfo.class);
                        // Null user id, money, code and content become the string "0", so the
                        // saved row holds "0" rather than null for these fields.
                        if (userInfo.getUser_id() == null) {
                            userInfo.setUser_id("0");
                        }
                        if (userInfo.getMoney() == null) {
                            userInfo.setMoney("0");
                        }
                        if (userInfo.getCode() == null) {
                            userInfo.setCode("0");
                        }
                        if (userInfo.getContent() == null) {
                            userInfo.setContent("0");
                        }
                        // The old rows go first, so the one stored is always the latest answer.
                        App.getInstance().getDaoSession().getUserInfoDao().deleteAll();
                        App.getInstance().getDaoSession().getUserInfoDao().insert(userInfo);
                        mView.setAvatar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Replaces BaseObserver's error handling, since super is not called; only
                        // the view callback runs.
                        mView.getUserInfoFailed();
                    }
                }));
    }
}

/*
 * Edits the signed-in user's name, position and avatar: each change is sent to the server with the
 * token, and only after success is the same value copied into the stored UserInfo row, written
 * back through the DAO, and the view asked to refresh. The row is loaded once when the presenter
 * is built and kept, so all three edits change one shared object.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.PersonalInfoContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.bean.UserInfo;
import com.garrania.traceabilitytool.greendao.UserInfoDao;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.RxUtils;

import javax.inject.Inject;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.View> implements PersonalInfoContract.Presenter {

    private final UserInfoDao dao;
    /**
     * The first stored UserInfo row, read once at construction; every successful edit mutates this
     * object and then saves it with dao.update.
     */
    private final UserInfo userInfo;

    @Inject
    public PersonalInfoPresenter(DataManager dataManager) {
        super(dataManager);
        dao = App.getInstance().getDaoSession().getUserInfoDao();
        // Needs at least one UserInfo row to exist; with an empty table get(0) throws and the
        // presenter cannot be constructed.
        userInfo = dao.loadAll().get(0);
    }

    @Override
    public void changeName(final String name) {
        addSubscribe(mDataManager.changeUserName(getToken(), name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        mView.showToast(response.getMsg());
                        // The local copy changes only once the server has accepted the new name,
                        // so a failed request leaves the stored name as it was.
                        userInfo.setName(name);
                        dao.update(userInfo);
                        mView.updateInfo();
                    }
                })
        );
    }

    @Override
    public void changeIntro(final String intro) {
        // The intro text is sent through changePosition and, on success, stored locally with
        // setPosition.
        addSubscribe(mDataManager.changePosition(getToken(), intro)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        mView.showToast(response.getMsg());
                        userInfo.setPosition(intro);
                        dao.update(userInfo);
                        mView.updateInfo();
                    }
                })
        );
    }

    @Override
    public void changeAvatar(final String url) {
        // The URL is sent as given; on success it replaces the stored photo value and the view is
        // refreshed, as for the other two edits.
        addSubscribe(mDataManager.changeAvatar(getToken(), url)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        mView.showToast(response.getMsg());
                        userInfo.setPhoto(url);
                        dao.update(userInfo);
                        mView.updateInfo();
                    }
                })
        );
    }
}

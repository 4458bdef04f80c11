/*
 * Submits a name, ID number and position with the current token through DataManager.add_id,
 * scheduled by RxUtils and registered through addSubscribe. Success marks the view authenticated
 * and then shows the server message.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.IDContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.RxUtils;

import javax.inject.Inject;

/**
 * 实名认证
 */
public class IDPresenter extends BasePresenter<IDContract.View> implements IDContract.Presenter {
    @Inject
    public IDPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void addId(String name, String idNumber, String position) {
        addSubscribe(mDataManager.add_id(getToken(), name, idNumber, position)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver<BaseResponse<String>>(mView) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                mView.authSuccess();
                mView.showToast(response.getMsg());
            }

            // super runs first, so BaseObserver's own failure handling precedes the toast of the
            // server message and the dismissal of the loading indicator.
            @Override
            protected void onDataFailure(BaseResponse<String> response) {
                super.onDataFailure(response);
                mView.showToast(response.getMsg());
                mView.dismissLoading();
            }
        }));
    }
}

/*
 * Asks the server to compute a hash for a video URL and hands the resulting string to the view
 * through getHashSuccess.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.RecordContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.RxUtils;

import javax.inject.Inject;

public class RecordPresenter extends BasePresenter<RecordContract.View> implements RecordContract.Presenter {

    @Inject
    public RecordPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getVideoHash(String url) {
        // Takes the token straight from DataManager, not through getToken() as the other
        // presenters do.
        addSubscribe(mDataManager.makeHash(mDataManager.getToken(), url)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        mView.getHashSuccess(response.getData());
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response) {
                        super.onDataFailure(response);
                        mView.getHashSuccess(response.getData());
                    }
                })
        );
    }
}

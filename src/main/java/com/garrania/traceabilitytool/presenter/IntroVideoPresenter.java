/*
 * Loads one page of intro videos through DataManager.videoList and passes the raw response data
 * with the requested page to the view. Both success and a data failure call setVideoList and show
 * the server message; the failure path runs BaseObserver's failure handling first.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.IntroVideoContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.RxUtils;

import javax.inject.Inject;

public class IntroVideoPresenter extends BasePresenter<IntroVideoContract.View> implements IntroVideoContract.Presenter {

    @Inject
    public IntroVideoPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getVideoList(int page) {
        addSubscribe(mDataManager.videoList(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The page argument is passed back unchanged, so getVideoList(2) ends in
                        // setVideoList(data, 2) whatever the response contains.
                        mView.setVideoList(response.getData(), page);
                        mView.showToast(response.getMsg());
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<Object> response) {
                        super.onDataFailure(response);
                        mView.setVideoList(response.getData(), page);
                        mView.showToast(response.getMsg());
                    }
                }));
    }
}

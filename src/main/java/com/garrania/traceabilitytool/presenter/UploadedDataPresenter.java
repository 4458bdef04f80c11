/*
 * Loads one page of list data for an UploadedDataContract view: the token from BasePresenter and
 * the page number go to chain_list, and the response data is handed to the view untyped.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.UploadedDataContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.RxUtils;

import javax.inject.Inject;

public class UploadedDataPresenter extends BasePresenter<UploadedDataContract.View> implements UploadedDataContract.Presenter {
    @Inject
    public UploadedDataPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getFinishedDataList(int page) {
        // The page number is passed through unchanged, with no range check here.
        addSubscribe(mDataManager.chain_list(getToken(), page).compose(RxUtils.<BaseResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The data stays an Object, so any parsing is left to getChainListSuccess.
                        mView.getChainListSuccess(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base error handling runs; the view gets no specific callback on
                        // failure.
                        super.onError(e);
                    }

                }));
    }
}

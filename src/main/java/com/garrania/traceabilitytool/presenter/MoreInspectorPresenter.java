/*
 * Loads one page of the inspector list for the current token and hands the InspectorListInfo from
 * the response to the view through getInspectorSuccess.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.MoreInspectorContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.bean.InspectorListInfo;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.RxUtils;

import javax.inject.Inject;

public class MoreInspectorPresenter extends BasePresenter<MoreInspectorContract.View> implements MoreInspectorContract.Presenter {

    @Inject
    public MoreInspectorPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getMoreInspectors(int page) {
        addSubscribe(mDataManager.quality_list(getToken(), page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<InspectorListInfo>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<InspectorListInfo> response) {
                        mView.getInspectorSuccess(response.getData());
                    }

                    // Only defers to BaseObserver's error handling; getInspectorSuccess is called
                    // from onSuccess alone, so a failed request gives the view no list.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }
}

/*
 * Uploads a quality inspector's avatar, name and position together with the token and user id from
 * BasePresenter via DataManager.quality_add. The call is scheduled through
 * RxUtils.rxSchedulerHelper and its subscription registered with addSubscribe; success reports the
 * response data string to the view.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.AddQualityInspectorContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.RxUtils;

import javax.inject.Inject;

/**
 * 添加质量检测员
 */
public class AddQualityInspectorPresenter extends BasePresenter<AddQualityInspectorContract.View> implements AddQualityInspectorContract.Presenter {
    @Inject
    public AddQualityInspectorPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void uploadInspectorInfo(int index, String avatar, String name, String position) {
        addSubscribe(mDataManager.quality_add(getToken(), getUserId(), avatar, name, position)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        mView.uploadInspectorSuccess(index, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}

/*
 * Fetches the detail record for one chain entry id with the current token and passes the
 * DataDetailBean from the response to setDetailInfo.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.ShowDataContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.bean.DataDetailBean;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.utils.RxUtils;

import javax.inject.Inject;

public class ShowDataPresenter extends BasePresenter<ShowDataContract.View> implements ShowDataContract.Presenter {

    @Inject
    public ShowDataPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getDetailInfo(String id) {
        addSubscribe(mDataManager.chain_detail(getToken(), id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<DataDetailBean>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<DataDetailBean> response) {
                        mView.setDetailInfo(response.getData());
                    }

                    // Defers entirely to BaseObserver; setDetailInfo is reached only from
                    // onSuccess, so an error brings no detail to the view.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }
}

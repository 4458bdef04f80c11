/*
 * Handles a scanned code against two stores: addDataToLocalServer posts the record with the token
 * through chain_add, addDataToBlockChain writes a trace entry through saveData, and checkTraceId
 * reads an entry back by id to tell the view whether that id is already traced. The two chain
 * calls use bare ResourceObservers and report to the view themselves, while the chain_add call
 * goes through BaseObserver.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseObserver;
import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.ScanCodeContract;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.bean.FinishedData;
import com.garrania.traceabilitytool.model.entity.BaseResponse;
import com.garrania.traceabilitytool.model.entity.ChainResponse;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.RxUtils;

import io.reactivex.observers.ResourceObserver;

import javax.inject.Inject;

import timber.log.Timber;

public class ScanCodePresenter extends BasePresenter<ScanCodeContract.View> implements ScanCodeContract.Presenter {

    @Inject
    public ScanCodePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void addDataToLocalServer(String video, String content, String user_id, String quality_id, String codes) {
        // All five values go to chain_add as given, alongside getToken(); on success the view
        // receives the response data string through addLocalServerSuccess.
        addSubscribe(mDataManager.chain_add(getToken(), video, content, user_id, quality_id, codes)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        mView.addLocalServerSuccess(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void addDataToBlockChain(final String id, String pon, String time_g, String hash_v, String hash_p, String stor, String check) {
        // Uses a plain ResourceObserver instead of BaseObserver, so no shared loading or error
        // handling applies to this call; its own onError tells the user.
        addSubscribe(mDataManager.saveData(id, pon, time_g, hash_v, hash_p, stor, check)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceObserver<ChainResponse>() {
                    @Override
                    public void onNext(ChainResponse response) {
                        // Success is an exact, case-sensitive match of the message with "success";
                        // any other text is shown to the user as the error, and the id is logged
                        // under a success or failure tag either way.
                        if (response.getMsg().equals("success")) {
                            Timber.tag("trace success:").e(id);
                        } else {
                            Timber.tag("trace failed:").e(id);
                            mView.showErrorMsg(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Not written to the chain: the user is told, as when the chain refuses.
                        Timber.tag("trace failed:").e(id);
                        mView.showErrorMsg(ResourcesUtils.getString(R.string.http_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    @Override
    public void checkTraceId(final String id) {
        addSubscribe(mDataManager.getData(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceObserver<FinishedData>() {
                    @Override
                    public void onNext(FinishedData finishedData) {
                        // An entry counts as untraced only when pon is empty and time_g is zero;
                        // for example pon "" with time_g 5, or any non-empty pon, is reported as
                        // traced.
                        if (finishedData.getPon().equals("") && finishedData.getTime_g() == 0) {
                            mView.idNotTrace(id);
                        } else {
                            mView.hasTraced(id);
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hasTraced(id);
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }


}

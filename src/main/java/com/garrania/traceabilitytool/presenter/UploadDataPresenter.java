/*
 * Hands the injected DataManager to BasePresenter and declares no methods, so BasePresenter alone
 * meets UploadDataContract.Presenter.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.UploadDataContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

public class UploadDataPresenter extends BasePresenter<UploadDataContract.View> implements UploadDataContract.Presenter {
    @Inject
    public UploadDataPresenter(DataManager dataManager) {
        super(dataManager);
    }

}

/*
 * Passes the injected DataManager to BasePresenter and adds no methods, so whatever
 * UploadCompleteContract.Presenter requires comes from the base class.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.UploadCompleteContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

public class UploadCompletePresenter extends BasePresenter<UploadCompleteContract.View> implements UploadCompleteContract.Presenter {
    @Inject
    public UploadCompletePresenter(DataManager dataManager) {
        super(dataManager);
    }

}

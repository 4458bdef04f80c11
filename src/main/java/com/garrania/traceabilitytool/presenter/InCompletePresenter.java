/*
 * Presenter for InCompleteContract whose only code hands the injected DataManager to
 * BasePresenter; it issues no requests of its own.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.InCompleteContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

public class InCompletePresenter extends BasePresenter<InCompleteContract.View> implements InCompleteContract.Presenter {

    @Inject
    public InCompletePresenter(DataManager dataManager) {
        super(dataManager);
    }
}

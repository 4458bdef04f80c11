package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.MainContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

/**
 * Presenter for the main screen; it needs nothing beyond BasePresenter.
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Passes the app-wide DataManager to BasePresenter; no other state is kept.
     */
    @Inject
    public MainPresenter(DataManager dataManager) {
        super(dataManager);
    }
}

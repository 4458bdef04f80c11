/*
 * Forwards the injected DataManager to BasePresenter and defines no methods, so
 * WebContract.Presenter is met by the base class alone.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.WebContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {

    @Inject
    public WebPresenter(DataManager dataManager) {
        super(dataManager);
    }

}

/*
 * Country list presenter that only forwards its injected DataManager to BasePresenter; it declares
 * no methods of its own beyond the constructor.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.CountryListContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

public class CountryListPresenter extends BasePresenter<CountryListContract.View> implements CountryListContract.Presenter {
    @Inject
    public CountryListPresenter(DataManager dataManager) {
        super(dataManager);
    }
}

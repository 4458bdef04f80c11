/*
 * Only forwards the injected DataManager to BasePresenter; with no methods of its own,
 * UserContract.Presenter is met wholly by the base class.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.UserContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

public class UserPresenter extends BasePresenter<UserContract.View>
        implements UserContract.Presenter {

    @Inject
    public UserPresenter(DataManager dataManager) {
        super(dataManager);
    }
}

/*
 * Adds no operations of its own beyond BasePresenter; the constructor only passes the injected
 * DataManager up to it.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.ProfileEditorContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

public class ProfileEditorPresenter extends BasePresenter<ProfileEditorContract.View> implements ProfileEditorContract.Presenter {

    @Inject
    public ProfileEditorPresenter(DataManager dataManager) {
        super(dataManager);
    }
}

package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.SettingContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

/**
 * Presenter for the settings screen: logging out clears the session and sends the view to login.
 */
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Clears the session as SplashPresenter.loginOut does (web cookies and storage, the stored
     * user rows, the stored account and password), then sends the view to login.
     */
    @Override
    public void loginOut() {
        // A SplashPresenter built with no view, used only to reuse its loginOut clearing.
        new SplashPresenter(mDataManager).loginOut();
        // A view must be attached when this runs; a null mView throws NullPointerException.
        mView.goToLogin();
    }
}

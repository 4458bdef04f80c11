/*
 * Pairs the settings view and presenter: loginOut is the presenter's only request, and goToLogin
 * is the view's only callback.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

public interface SettingContract {
    interface View extends AbstractView{
        void goToLogin();
    }

    interface Presenter extends AbstractPresenter<View>{
        void loginOut();
    }
}

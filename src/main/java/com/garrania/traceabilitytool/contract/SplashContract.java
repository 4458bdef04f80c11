/*
 * Pairs the splash view and presenter. The presenter offers checkId and login as LoginContract
 * does, plus loginOut. The view gets LoginInfo on success, a failure without a message, and
 * hasNotAuth or hasAuth.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;
import com.garrania.traceabilitytool.core.bean.LoginInfo;

public interface SplashContract {
    interface View extends AbstractView{
        void loginSuccess(LoginInfo loginInfo);
        void loginFailed();

        void hasNotAuth(String token);

        void hasAuth();

        /**
         * The override annotation requires reLogin to be declared in AbstractView, the view's only
         * supertype.
         */
        @Override
        void reLogin();
    }

    interface Presenter extends AbstractPresenter<View>{
        void checkId(String token);
        void loginOut();
        /**
         * Takes the phone and code, in the order LoginContract.login takes them.
         */
        void login(String phone, String code);
    }
}

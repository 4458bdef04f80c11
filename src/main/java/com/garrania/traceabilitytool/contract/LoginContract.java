/*
 * Pairs the login view and presenter. The presenter requests a verification code for a phone and
 * area code, logs in with a phone and code, and checks identity status for a token. The view
 * receives a LoginInfo on success, a message on failure, and either hasNotAuth or hasAuth.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;
import com.garrania.traceabilitytool.core.bean.LoginInfo;

public interface LoginContract {
    interface View extends AbstractView{
        void loginSuccess(LoginInfo loginInfo);

        /**
         * Receives a token, the same kind of value checkId takes.
         */
        void hasNotAuth(String token);

        void loginFailed(String msg);

        void hasAuth();
    }

    interface Presenter extends AbstractPresenter<View>{
        /**
         * Takes the phone that login later uses, and its area code.
         */
        void getVerificationCode(String phone, String areaCode);

        void login(String phone, String code);

        void checkId(String token);
    }
}

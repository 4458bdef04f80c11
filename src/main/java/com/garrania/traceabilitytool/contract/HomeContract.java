/*
 * Pairs the home view with a presenter whose one request, getUserInfo, has view callbacks for
 * setting the avatar, a login failure message and a user-info failure.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

public interface HomeContract {
    interface View extends AbstractView{
        void setAvatar();
        void loginFailed(String msg);
        void getUserInfoFailed();
    }

    interface Presenter extends AbstractPresenter<View>{
        void getUserInfo();
    }
}

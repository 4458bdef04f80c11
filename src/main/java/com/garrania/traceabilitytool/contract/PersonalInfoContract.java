/*
 * Pairs a personal-info view with a presenter that changes the intro, the avatar URL or the name,
 * one per call. The view has a single updateInfo callback.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

public interface PersonalInfoContract {
    interface View extends AbstractView{
        void updateInfo();
    }

    interface Presenter extends AbstractPresenter<View>{
        void changeIntro(String intro);
        void changeAvatar(String url);
        void changeName(String name);
    }
}

/*
 * Pairs an identity form view with a presenter that takes a name, an ID number and a position. The
 * view's one callback is authSuccess.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

public interface IDContract {
    interface View extends AbstractView{
        void authSuccess();
    }

    interface Presenter extends AbstractPresenter<View>{
        void addId(String name, String idNumber, String position);
    }
}

package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

/**
 * Contract for the intro video list, which is loaded one page at a time.
 */
public interface IntroVideoContract {
    interface View extends AbstractView{
        /**
         * page is the page asked for; the object's type is left to the implementation.
         */
        void setVideoList(Object data, int page);
    }

    interface Presenter extends AbstractPresenter<View>{
        void getVideoList(int page);
    }
}

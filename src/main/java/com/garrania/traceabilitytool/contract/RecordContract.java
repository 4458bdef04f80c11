package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

/**
 * Contract for recording; the presenter hashes a recorded video file.
 */
public interface RecordContract {
    interface View extends AbstractView{
        void getHashSuccess(String hash);
    }

    interface Presenter extends AbstractPresenter<View>{
        /**
         * Works from the uploaded video's URL and returns the result through getHashSuccess.
         */
        void getVideoHash(String videoUrl);
    }
}

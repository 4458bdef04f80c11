/*
 * Declares empty view and presenter interfaces for video playback, adding nothing to the base
 * types.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

public interface VideoPlayContract {
    interface View extends AbstractView{}

    interface Presenter extends AbstractPresenter<View>{}
}

/*
 * Gives the injected DataManager to BasePresenter and adds nothing else, so
 * VideoPlayContract.Presenter is met entirely by the inherited code.
 */
package com.garrania.traceabilitytool.presenter;

import com.garrania.traceabilitytool.base.BasePresenter;
import com.garrania.traceabilitytool.contract.VideoPlayContract;
import com.garrania.traceabilitytool.core.DataManager;

import javax.inject.Inject;

public class VideoPlayPresenter extends BasePresenter<VideoPlayContract.View> implements VideoPlayContract.Presenter {
    @Inject
    public VideoPlayPresenter(DataManager dataManager) {
        super(dataManager);
    }
}

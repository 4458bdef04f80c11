/*
 * Pairs a view and presenter for adding a quality inspector. The presenter takes an index, an
 * avatar, a name and a position, and the view's success callback receives an index and an id.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

public interface AddQualityInspectorContract {
    interface View extends AbstractView{
        void uploadInspectorSuccess(int index, String id);
    }

    interface Presenter extends AbstractPresenter<View>{
        void uploadInspectorInfo(int index, String avatar, String name, String position);

    }
}

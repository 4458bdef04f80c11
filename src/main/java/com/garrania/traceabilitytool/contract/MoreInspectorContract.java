package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;
import com.garrania.traceabilitytool.core.bean.InspectorListInfo;

/**
 * Contract for the full inspector list, which is filtered by the inspector type.
 */
public interface MoreInspectorContract {
    interface View extends AbstractView{
        void getInspectorSuccess(InspectorListInfo inspectorListInfo);
    }

    interface Presenter extends AbstractPresenter<View>{
        /**
         * type is the same kind of value that uploadInspectorInfo takes.
         */
        void getMoreInspectors(int type);
    }
}

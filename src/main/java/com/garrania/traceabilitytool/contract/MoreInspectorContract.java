package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;
import com.garrania.traceabilitytool.core.bean.InspectorListInfo;

/**
 * Contract for the full inspector list, which is loaded one page at a time.
 */
public interface MoreInspectorContract {
    interface View extends AbstractView{
        void getInspectorSuccess(InspectorListInfo inspectorListInfo);
    }

    interface Presenter extends AbstractPresenter<View>{
        /**
         * Loads one page; the result arrives through getInspectorSuccess.
         */
        void getMoreInspectors(int page);
    }
}

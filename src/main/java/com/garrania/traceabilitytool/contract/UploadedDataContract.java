/*
 * Pairs the uploaded-data view with a presenter that loads finished data one page at a time. The
 * view receives each result as an untyped Object.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

public interface UploadedDataContract {
    interface View extends AbstractView{
        void getChainListSuccess(Object data);
    }

    interface Presenter extends AbstractPresenter<View>{
        void getFinishedDataList(int page);
    }
}

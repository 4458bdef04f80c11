/*
 * Pairs a detail view with a presenter that fetches details for a data id. The view receives the
 * result as a DataDetailBean through setDetailInfo.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;
import com.garrania.traceabilitytool.core.bean.DataDetailBean;

public interface ShowDataContract {
    interface View extends AbstractView{
        void setDetailInfo(DataDetailBean dataDetailBean);
    }

    interface Presenter extends AbstractPresenter<View>{
        void getDetailInfo(String dataId);
    }
}

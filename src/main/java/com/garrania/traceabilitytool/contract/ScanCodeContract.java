package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

/**
 * Contract for scanning codes; a scanned trace id is checked before any data is added.
 */
public interface ScanCodeContract {
    interface View extends AbstractView{
        /**
         * Both outcomes pass back the scanned data so the view can act on it.
         */
        void hasTraced(String scanData);
        void idNotTrace(String scanData);
        void addLocalServerSuccess(String tag);
    }

    interface Presenter extends AbstractPresenter<View>{
        void checkTraceId(String traceId);
        /**
         * Field names match TraceabilityData, so values can be taken straight from one record.
         */
        void addDataToLocalServer(String traceId, String pon, String time_g, String stor, String check);
        void addDataToBlockChain(String traceId, String pon, String time_g, String hash_v, String hash_p,
                String to_address, String data);
    }
}

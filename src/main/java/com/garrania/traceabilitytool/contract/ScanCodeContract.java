/*
 * Pairs a code-scanning view with a presenter that checks a trace id, adds data to a local server,
 * and adds data to a blockchain. Each of the view's three callbacks takes a string id: already
 * traced, not traced, or added to the local server.
 */
package com.garrania.traceabilitytool.contract;

import com.garrania.traceabilitytool.base.AbstractPresenter;
import com.garrania.traceabilitytool.base.AbstractView;

public interface ScanCodeContract {
    interface View extends AbstractView{
        void hasTraced(String id);
        void idNotTrace(String id);
        void addLocalServerSuccess(String id);
    }

    interface Presenter extends AbstractPresenter<View>{
        void checkTraceId(String traceId);
        /**
         * The values go to the server's chain_add under the same names.
         */
        void addDataToLocalServer(String video, String content, String user_id, String quality_id, String codes);
        /**
         * Takes the trace id, followed by values named like TraceabilityData's fields pon, time_g,
         * hash_v, hash_p, stor and check, all as strings.
         */
        void addDataToBlockChain(String traceId, String pon, String time_g, String hash_v, String hash_p,
                String stor, String check);
    }
}

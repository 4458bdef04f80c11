/*
 * Declares local storage for the signed-in user's login record, from which the user id and token
 * are read, and for unfinished traceability entries that are queued, updated and removed.
 */
package com.garrania.traceabilitytool.core.db;

import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;

import java.util.List;

public interface DbHelper {
    void saveUserInfo(LoginInfo loginInfo);
    void deleteUserInfo();
    String getUserId();
    String getToken();
    List<TraceabilityData> addUnfinishedData(TraceabilityData data);
    void deleteUnfinishedData(TraceabilityData data);
    void getAllUnfinishedData();
    void updateData(TraceabilityData data);
    List<TraceabilityData> loadAllUnfinishedData();
}

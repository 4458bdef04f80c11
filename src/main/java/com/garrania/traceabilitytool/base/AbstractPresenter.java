/*
 * Presenter contract: it binds to a view through attachView and detachView, and exposes the login
 * account, password and status, the token and user id, add, update and delete of TraceabilityData
 * records, and the current page.
 */
package com.garrania.traceabilitytool.base;

import com.garrania.traceabilitytool.core.bean.TraceabilityData;

public interface AbstractPresenter<T extends AbstractView> {

    void attachView(T mView);

    void detachView();

    void setLoginAccount(String account);

    String getLoginAccount();

    void setLoginPassword(String password);

    String getLoginPassword();

    void setLoginStatus(boolean loginStatus);

    boolean getLoginStatus();

    String getToken();

    String getUserId();

    void addData(TraceabilityData traceData);

    void updateData(TraceabilityData traceData);

    void deleteData(TraceabilityData traceData);

    int getCurrentPage();

}

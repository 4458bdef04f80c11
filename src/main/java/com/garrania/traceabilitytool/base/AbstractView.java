/*
 * View callbacks that a presenter or BaseObserver drives for loading, error, message and re-login
 * states.
 */
package com.garrania.traceabilitytool.base;

public interface AbstractView {

    void showLoading();

    void showError();

    void showNormal();

    void showErrorMsg(String msg);

    void showToast(String msg);

    void showSnackBar(String msg);

    void dismissLoading();

    void reLogin();

    void reload();
}

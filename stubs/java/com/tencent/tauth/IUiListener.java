// Stands in for the QQ SDK's IUiListener (com.tencent.tauth), which no registry serves here: how a
// QQ share answers.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}

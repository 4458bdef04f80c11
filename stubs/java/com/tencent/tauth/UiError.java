// Stands in for the QQ SDK's UiError (com.tencent.tauth), which no registry serves here: why a QQ
// share failed.
package com.tencent.tauth;

public class UiError {

    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}

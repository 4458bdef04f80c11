// Stands in for the Weibo SDK's share.WbShareCallback (com.sina.weibo.sdk), which no registry
// serves here.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {

    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}

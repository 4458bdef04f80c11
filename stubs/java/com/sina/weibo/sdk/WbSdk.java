// Stands in for the Weibo SDK's WbSdk (com.sina.weibo.sdk), which no registry serves here.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    private static AuthInfo authInfo;

    /**
     * Registers the app's Weibo key; there is no Weibo app here to register with.
     */
    public static void install(Context context, AuthInfo authInfo) {
        WbSdk.authInfo = authInfo;
    }
}

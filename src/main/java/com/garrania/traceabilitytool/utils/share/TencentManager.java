/*
 * Lazily creates and keeps one QQ SDK Tencent instance for the app ID. It is built with the
 * application context, so no screen is held, and only the context from the first getInstance call
 * is used.
 */
package com.garrania.traceabilitytool.utils.share;

import android.content.Context;

import com.garrania.traceabilitytool.application.Constants;
import com.tencent.tauth.Tencent;

/**
 * QQ SDK的Tencent实例
 */
public class TencentManager {

    private static TencentManager instance;

    private Tencent tencent;

    private TencentManager(Context context) {
        tencent = Tencent.createInstance(Constants.QQ_APP_ID, context.getApplicationContext());
    }

    /**
     * synchronized so concurrent first calls create only one Tencent instance.
     */
    public static synchronized TencentManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentManager(context);
        }
        return instance;
    }

    public Tencent getTencent() {
        return tencent;
    }
}

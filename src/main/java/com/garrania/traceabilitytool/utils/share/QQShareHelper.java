/*
 * Shares a traceability record to QQ by starting QQEntryActivity with a title, a description and a
 * link built from the share URL plus the record id. The singleton holds no state; the context
 * passed to sendMessage supplies the strings and starts the activity.
 */
package com.garrania.traceabilitytool.utils.share;

import android.content.Context;
import android.content.Intent;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.Constants;
import com.garrania.traceabilitytool.wxapi.QQEntryActivity;

/**
 * QQ分享: 打开QQEntryActivity分享溯源记录的网页
 */
public class QQShareHelper {

    private static QQShareHelper instance;

    /**
     * synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized QQShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new QQShareHelper();
        }
        return instance;
    }

    public void sendMessage(Context context, String id) {
        Intent intent = new Intent(context, QQEntryActivity.class);
        intent.putExtra(QQEntryActivity.PARAM_KEY_TITLE, context.getString(R.string.share_title));
        intent.putExtra(QQEntryActivity.PARAM_KEY_DESCRIPTION, context.getString(R.string.share_description));
        // The id is appended directly; with id "42" the link is SHARE_URL followed by 42, with no
        // separator added.
        intent.putExtra(QQEntryActivity.PARAM_KEY_URL, Constants.SHARE_URL + id);
        context.startActivity(intent);
    }
}

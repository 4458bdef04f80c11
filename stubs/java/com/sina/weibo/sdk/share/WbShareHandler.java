// Stands in for the Weibo SDK's share.WbShareHandler (com.sina.weibo.sdk), which no registry serves
// here. Weibo answers a share by starting the sharing activity again with the result (its
// onNewIntent), which hands the intent to doResultIntent. No Weibo app exists here, so shareMessage
// answers the activity at once that the share failed.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    private static final String RESULT_CODE = "_weibo_resp_errcode";
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_CANCEL = 1;
    private static final int RESULT_FAIL = 2;

    private final Activity activity;

    /**
     * The activity that shares and gets the answer.
     */
    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Checks that Weibo is ready to share from this app; the answer comes with the share itself.
     */
    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Intent result = new Intent(activity, activity.getClass());
        result.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        result.putExtra(RESULT_CODE, RESULT_FAIL);
        activity.startActivity(result);
    }

    /**
     * Reads a share's answer from the intent and tells the callback; an intent without an answer
     * is left alone.
     */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || !intent.hasExtra(RESULT_CODE)) {
            return;
        }
        switch (intent.getIntExtra(RESULT_CODE, RESULT_FAIL)) {
            case RESULT_SUCCESS:
                callback.onWbShareSuccess();
                break;
            case RESULT_CANCEL:
                callback.onWbShareCancel();
                break;
            default:
                callback.onWbShareFail();
                break;
        }
    }
}

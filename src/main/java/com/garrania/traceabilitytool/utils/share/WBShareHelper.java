/*
 * Shares a record to Weibo. sendMessage starts WeiboEntryActivity with the text and the link
 * combined into one title extra. getWbShareHandler creates a registered WbShareHandler for the
 * context given to getInstance, which builds a new helper on every call.
 */
package com.garrania.traceabilitytool.utils.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.Constants;
import com.garrania.traceabilitytool.wxapi.WeiboEntryActivity;
import com.sina.weibo.sdk.share.WbShareHandler;

/**
 * 微博分享: 打开WeiboEntryActivity分享溯源记录的文字与链接, 并为它提供WbShareHandler
 * 每次getInstance都绑定传入的界面, 不持有已关闭的界面
 */
public class WBShareHelper {

    private Context context;

    private WBShareHelper(Context context) {
        this.context = context;
    }

    /**
     * Not cached: each call wraps the given context anew.
     */
    public static WBShareHelper getInstance(Context context) {
        return new WBShareHelper(context);
    }

    public void sendMessage(Context context, String id) {
        Intent intent = new Intent(context, WeiboEntryActivity.class);
        // Title and link joined by one space: the share title, a space, then SHARE_URL plus the
        // id.
        intent.putExtra(WeiboEntryActivity.PARAM_KEY_TITLE,
                context.getString(R.string.share_title) + " " + Constants.SHARE_URL + id);
        context.startActivity(intent);
    }

    /**
     * 分享界面(getInstance传入的Activity)使用的分享处理器
     */
    public WbShareHandler getWbShareHandler() {
        // The cast requires getInstance to have received an Activity; any other Context throws
        // ClassCastException here.
        WbShareHandler wbShareHandler = new WbShareHandler((Activity) context);
        wbShareHandler.registerApp();
        return wbShareHandler;
    }
}

/*
 * Blank, short-lived activity that shares one link to QQ: onCreate reads the title, description,
 * target URL and image from intent extras, builds the share bundle and hands it to the Tencent
 * SDK. Every outcome, whether it reaches the listener given to shareToQQ or comes back through
 * onActivityResult, finishes the activity. Callers start it with the extras under the PARAM_KEY
 * names.
 */
package com.garrania.traceabilitytool.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.utils.share.TencentManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ分享活动获取
 */
public class QQEntryActivity extends Activity {

    /**
     * Extra keys callers use when starting this activity; missing extras are sent as empty
     * strings.
     */
    public final static String PARAM_KEY_IMAGE_URL = "qq_share_image_url";
    public final static String PARAM_KEY_TITLE = "qq_share_title";
    public final static String PARAM_KEY_DESCRIPTION = "qq_share_description";
    public final static String PARAM_KEY_URL = "qq_share_url";


    private Tencent tencent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty View gives the activity no visible content while the share runs.
        setContentView(new View(this));
        tencent = TencentManager.getInstance(this).getTencent();
        sendMessageToQQ();
    }

    private String noNullString(String param) {
        return param == null ? "" : param;
    }


    private void sendMessageToQQ() {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        //分享的标题
        bundle.putString("title", noNullString(getIntent().getStringExtra(PARAM_KEY_TITLE)));
        //分享的消息摘要
        bundle.putString("summary", noNullString(getIntent().getStringExtra(PARAM_KEY_DESCRIPTION)));
        //这条分享消息被好友点击后的跳转URL。
        bundle.putString("targetUrl", noNullString(getIntent().getStringExtra(PARAM_KEY_URL)));
        //分享图片的URL或者本地路径
        String s = noNullString(getIntent().getStringExtra(PARAM_KEY_IMAGE_URL));

        // Anything starting with http, https included, is sent as a remote image URL; other
        // values, an empty one included, go as a local path.
        if (s.startsWith("http")) {
            bundle.putString("imageUrl", s);
        } else {
            bundle.putString("imageLocalUrl", s);
        }
        //标识该消息的来源应用，值为应用名称
        bundle.putString("appName", getString(R.string.app_name));

        tencent.shareToQQ(this, bundle, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                finish();
            }

            @Override
            public void onError(UiError uiError) {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //QQ分享的请求码
        if (requestCode == 10103) {
            // The SDK turns the returned data into one of the three callbacks, each of which
            // closes the activity.
            Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    finish();
                }

                @Override
                public void onError(UiError uiError) {
                    finish();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
    }


}

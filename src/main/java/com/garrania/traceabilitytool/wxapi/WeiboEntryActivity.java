/*
 * Blank activity that shares to Weibo: onCreate sends a message with the title extra as its text
 * and the app launcher icon as its image, along with a smaller thumbnail. The share result comes
 * back as a new intent, which doResultIntent turns into one of the WbShareCallback methods. Each
 * of those methods finishes the activity.
 */
package com.garrania.traceabilitytool.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.utils.BitmapUtil;
import com.garrania.traceabilitytool.utils.share.WBShareHelper;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

public class WeiboEntryActivity extends Activity implements WbShareCallback {

    public final static String PARAM_KEY_IMAGE_URL = "share_weibo_image_url";
    public final static String PARAM_KEY_TITLE = "share_weibo_title";

    private WbShareHandler wbShareHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        // Assigned before sendMessage runs, since both sendMessage and onNewIntent use the
        // handler.
        wbShareHandler = WBShareHelper.getInstance(this).getWbShareHandler();
        sendMessage();
    }

    public void sendMessage() {
        // The same bitmap serves as the full image and as the source of the thumbnail.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        TextObject textObject = new TextObject();
        textObject.text = getIntent().getStringExtra(PARAM_KEY_TITLE);

        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bmp);
        //设置缩略图。 注意最终压缩过的缩略图大小不得超过 32kb。
        imageObject.setThumbImage(BitmapUtil.zoomOut(bmp, 32 * 1024, 150));

        weiboMessage.textObject = textObject;
        weiboMessage.imageObject = imageObject;
        wbShareHandler.shareMessage(weiboMessage, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routes the returned share result to this activity's callbacks below.
        wbShareHandler.doResultIntent(intent, this);
    }

    @Override
    public void onWbShareSuccess() {
        finish();
    }

    @Override
    public void onWbShareCancel() {
        finish();
    }

    @Override
    public void onWbShareFail() {
        finish();
    }
}

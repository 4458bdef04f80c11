/*
 * Shares a record's web page to WeChat friends or Moments through one app-wide IWXAPI, registered
 * with the app ID when it is created. Both public methods funnel into sendWebPage with their scene
 * constant. It builds a webpage object from SHARE_URL plus the id, adds the title, the description
 * and a launcher-icon thumbnail, then sends the request.
 */
package com.garrania.traceabilitytool.utils.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.Constants;
import com.garrania.traceabilitytool.utils.BitmapUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享: 把溯源记录的网页分享给好友或朋友圈
 */
public class WXShareHelper {

    private static WXShareHelper instance;

    private IWXAPI api;

    private WXShareHelper(Context context) {
        // The application context keeps the singleton from holding a screen; the true argument
        // asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
    }

    /**
     * Only the first caller's context is used to create the API.
     */
    public static synchronized WXShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WXShareHelper(context);
        }
        return instance;
    }

    /**
     * 分享给微信好友
     */
    public void sendSessionMessage(Context context, String id) {
        sendWebPage(context, id, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享到朋友圈
     */
    public void sendTimeLineMessage(Context context, String id) {
        sendWebPage(context, id, SendMessageToWX.Req.WXSceneTimeline);
    }

    private void sendWebPage(Context context, String id, int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = Constants.SHARE_URL + id;

        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = context.getString(R.string.share_title);
        message.description = context.getString(R.string.share_description);
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // The launcher icon is passed through BitmapUtil.zoomOut with 32 * 1024 = 32768 and 150
        // before it is attached as the thumbnail.
        message.setThumbImage(BitmapUtil.zoomOut(bmp, 32 * 1024, 150));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current time in milliseconds gives each request its own transaction tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // The scene decides where the page goes: WXSceneSession for a chat, WXSceneTimeline for
        // Moments.
        req.scene = scene;
        api.sendReq(req);
    }
}

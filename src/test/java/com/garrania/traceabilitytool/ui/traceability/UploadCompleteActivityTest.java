/*
 * Tests the screen shown after an upload. It checks that the screen shows the codes passed in its
 * intent, and that each choice in the share popup sends the share URL (the share base plus the
 * record id) to the right target. WeChat choices go through WXShareHelper's API object, which the
 * test swaps for a proxy so that it can capture the requests. Weibo and QQ choices start their
 * entry activities, and the test reads those intents back from Robolectric's shadows. The helpers
 * `open`, `sharePopup` and `share` build on each other, so one share is a click on the share
 * button, then a click on a choice, then a check that the popup has closed.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.Constants;
import com.garrania.traceabilitytool.utils.share.WXShareHelper;
import com.garrania.traceabilitytool.wxapi.QQEntryActivity;
import com.garrania.traceabilitytool.wxapi.WeiboEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Upload complete and sharing the uploaded record. */
public class UploadCompleteActivityTest extends DraftTest {

    /**
     * The activity is built from createIntent, so it gets the same extras the app passes. setup()
     * runs the activity through create, start and resume, so its views can be clicked at once.
     */
    private static UploadCompleteActivity open(String codes, String id) {
        return Robolectric.buildActivity(UploadCompleteActivity.class,
                UploadCompleteActivity.createIntent(RuntimeEnvironment.getApplication(), codes, id)).setup().get();
    }

    /**
     * The popup has no view id to look it up by. Robolectric's shadow application keeps the
     * PopupWindow shown most recently, so this reads it right after the click that opens it.
     */
    private static PopupWindow sharePopup(UploadCompleteActivity activity) {
        click(activity.findViewById(R.id.tv_go_to_share));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Shares through the popup's choice; the popup closes. */
    private static void share(UploadCompleteActivity activity, int choice) {
        // Each call opens a fresh popup, so several shares can run one after another on the same
        // activity.
        PopupWindow popup = sharePopup(activity);
        click(popup.getContentView().findViewById(choice));
        assertFalse(popup.isShowing());
    }

    @Test
    public void showsTheCodesAndShareOpensThePopup() {
        UploadCompleteActivity activity = open("A1,B2", "12");
        assertEquals("A1,B2", ((TextView) activity.findViewById(R.id.tv_upload_hash)).getText().toString());
        PopupWindow popup = sharePopup(activity);
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView().findViewById(R.id.tv_share_qq).isShown());
    }

    @Test
    public void eachShareChoiceReachesItsHelperWithTheRecordId() throws Exception {
        // No WeChat app here: the helper's API hands the requests to the test.
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // The private api field is set by reflection on the instance that getInstance returns. The
        // WeChat shares must go through that same instance for `sent` to fill.
        Field api = WXShareHelper.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(WXShareHelper.getInstance(RuntimeEnvironment.getApplication()), Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class[]{IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) args[0]);
                    }
                    // Methods that return boolean report success. Every other method gets null,
                    // and sendReq's requests are only recorded, never sent.
                    return method.getReturnType() == boolean.class ? true : null;
                }));
        UploadCompleteActivity activity = open("A1", "12");
        // With record id "12", the expected URL is SHARE_URL followed by "12".
        String url = Constants.SHARE_URL + "12";

        share(activity, R.id.tv_share_wechat_friend);
        share(activity, R.id.tv_share_wechat_moments);
        assertEquals(2, sent.size());
        // Requests are checked by index: the friend choice, clicked first, must use
        // WXSceneSession, and moments must use WXSceneTimeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        for (SendMessageToWX.Req req : sent) {
            assertEquals(url, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        }

        share(activity, R.id.tv_share_weibo);
        Intent weibo = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeiboEntryActivity.class.getName(), weibo.getComponent().getClassName());
        // Only the end of the title is checked: a space and then the full share URL.
        assertTrue(weibo.getStringExtra(WeiboEntryActivity.PARAM_KEY_TITLE).endsWith(" " + url));
        // No Weibo app here: the share comes back failed, and the blank screen closes.
        ActivityController<WeiboEntryActivity> entry = Robolectric.buildActivity(WeiboEntryActivity.class, weibo).setup();
        // The intent the entry activity started is handed back to it through newIntent. That is
        // how the failed result reaches it before the check that it is finishing.
        entry.newIntent(shadowOf(entry.get()).getNextStartedActivity());
        assertTrue(entry.get().isFinishing());

        share(activity, R.id.tv_share_qq);
        Intent qq = shadowOf(activity).getNextStartedActivity();
        assertEquals(QQEntryActivity.class.getName(), qq.getComponent().getClassName());
        assertEquals(url, qq.getStringExtra(QQEntryActivity.PARAM_KEY_URL));
    }
}

/*
 * Logs a user in, uploads an avatar to the server's file store and links it to the user. It then
 * opens MainActivity, waits until the user row is stored and Glide has finished loading the
 * avatar, and clicks each of the four home links to check the activity and extras they start.
 */
package com.garrania.traceabilitytool.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.core.bean.UserInfo;
import com.garrania.traceabilitytool.ui.main.MainActivity;
import com.garrania.traceabilitytool.ui.main.WebActivity;
import com.garrania.traceabilitytool.ui.traceability.RecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab stores the user, shows the avatar and opens its four links. */
public class HomeFragmentTest extends AppTest {

    /**
     * Idles the main looper so the click's start has happened, then returns the next started
     * intent, or null if there was none.
     */
    private static Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void storesTheUserShowsTheAvatarAndOpensTheLinks() throws Exception {
        LoginInfo info = loggedIn(newPhone());
        // Uploads an 8 by 8 JPEG with PUT under avatar/<user id>.jpg. changeAvatar then records
        // that path as the user's photo, so the user info fetched by the home tab carries it.
        HttpURLConnection put = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/files/avatar/"
                + info.getUser_id() + ".jpg").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertEquals(200, put.getResponseCode());
        dataManager().changeAvatar(info.getToken(), "avatar/" + info.getUser_id() + ".jpg").blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user row is written after an answer arrives on another thread, so the test polls the
        // table until it has a row.
        waitFor(() -> App.getInstance().getDaoSession().getUserInfoDao().count() > 0);
        UserInfo stored = App.getInstance().getDaoSession().getUserInfoDao().loadAll().get(0);
        // Id and photo are compared as one string so a failure shows both values.
        assertEquals(info.getUser_id() + " avatar/" + info.getUser_id() + ".jpg", stored.getUser_id() + " " + stored.getPhoto());
        ImageView avatar = main.findViewById(R.id.iv_home_portrait);
        // Glide keeps its request in the view's tag; it is complete once the image came from the store.
        waitFor(() -> avatar.getTag() instanceof Request && ((Request) avatar.getTag()).isComplete());

        Intent record = click(main, R.id.tv_trace_source);
        // The default of -1 means the expected "0" proves the dbId extra was sent with value 0.
        assertEquals(RecordActivity.class.getName() + " 0", record.getComponent().getClassName() + " " + record.getLongExtra("dbId", -1));
        assertEquals(IntroVideoListActivity.class.getName(), click(main, R.id.tv_check_more_videos).getComponent().getClassName());
        Intent buy = click(main, R.id.tv_go_to_buy);
        // The buy link is a fixed title and url passed to WebActivity.
        assertEquals(WebActivity.class.getName() + " 购买溯源码 http://admin.tracestore.example/Wxline/index?ex_id=X1GD3s&ttid=713",
                buy.getComponent().getClassName() + " " + buy.getStringExtra("title") + " " + buy.getStringExtra("url"));
        Intent know = click(main, R.id.tv_go_to_know);
        // The intro link opens the player directly with a fixed video url.
        assertEquals(VideoPlayActivity.class.getName() + " http://img.tracestore.example/admin/resource/1548236559147.mp4",
                know.getComponent().getClassName() + " " + know.getStringExtra("url"));
    }
}

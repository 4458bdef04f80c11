/*
 * Tests the personal info screen against the stub server. The first test edits the nickname and
 * the intro through ProfileEditorActivity and picks an avatar image. It checks that each change
 * reaches the server's user record, the local UserInfo row and the screen. The second test expires
 * the stored token and checks that a refused edit leaves all three unchanged. storeUser seeds the
 * local user row, edit drives one round trip through the editor, and clickText presses a view
 * found by its text.
 */
package com.garrania.traceabilitytool.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.core.bean.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PersonalInfoActivityTest extends AppTest {

    @Test
    public void nicknameIntroAndAvatarReachTheServerTheStoreAndTheScreen() throws Exception {
        LoginInfo login = loggedIn(newPhone());
        // ID details are added before storeUser copies the server's user, so the stored row
        // carries the real name and summary that the screen shows.
        dataManager().add_id(login.getToken(), "张三", "110101199001011234", "果园主").blockingFirst();
        storeUser(login);
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertEquals("张三", text(personal, R.id.tv_real_name));
        assertEquals("果园主", text(personal, R.id.tv_summary_value));

        edit(personal, R.id.rl_nick_name, "小王");
        // The change goes to the server first and reaches the screen only when the reply arrives,
        // hence the wait.
        waitFor(() -> "小王".equals(text(personal, R.id.tv_nick_name)));
        edit(personal, R.id.rl_summary, "种苹果的");
        waitFor(() -> "种苹果的".equals(text(personal, R.id.tv_summary_value)));

        // Avatar: a picked image is uploaded to the file store and its key sent to /userhead.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // These bytes are compared later with what the server's file store holds.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(bytes);
        }
        personal.findViewById(R.id.rl_profile_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the avatar row starts a content picker, and the test answers it below as a
        // picker would, with RESULT_OK and the file's Uri.
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The photo key appears on the server only after the upload has finished. The file stored
        // under that key must hold exactly the picked bytes.
        waitFor(() -> user(login).photo != null);
        assertArrayEquals(bytes, server.files().get(user(login).photo));

        // Kept in a local so the lambda below can read the server's photo key.
        StubServer.User atServer = user(login);
        assertEquals("小王", atServer.name);
        assertEquals("种苹果的", atServer.position);
        // The app stores the new photo when /userhead answers, after the server has it.
        waitFor(() -> atServer.photo.equals(App.getInstance().getDaoSession().getUserInfoDao().loadAll().get(0).getPhoto()));
        UserInfo stored = App.getInstance().getDaoSession().getUserInfoDao().loadAll().get(0);
        assertEquals(Arrays.asList("小王", "种苹果的", atServer.photo),
                Arrays.asList(stored.getName(), stored.getPosition(), stored.getPhoto()));
    }

    @Test
    public void anEditTheServerRefusesChangesNothing() throws Exception {
        LoginInfo login = loggedIn(newPhone());
        storeUser(login);
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        LoginInfo stale = App.getInstance().getDaoSession().getLoginInfoDao().loadAll().get(0);
        // The token is replaced after the screen is built, so the edit that follows sends
        // "expired" and the app answers with the not_login toast.
        stale.setToken("expired");
        App.getInstance().getDaoSession().getLoginInfoDao().update(stale);

        edit(personal, R.id.rl_nick_name, "小李");
        waitFor(() -> personal.getString(R.string.not_login).equals(ShadowToast.getTextOfLatestToast()));
        // Server and store both keep a null name, and the nickname label stays empty.
        assertNull(user(login).name);
        assertNull(App.getInstance().getDaoSession().getUserInfoDao().loadAll().get(0).getName());
        assertEquals("", text(personal, R.id.tv_nick_name));
    }

    /** Stores the user as Home's /seluser does: the screens of the user tab read it. */
    static void storeUser(LoginInfo login) {
        Gson gson = new Gson();
        // getData comes back as a generic object, so it is written as JSON and read back as a
        // UserInfo before it is inserted.
        Object data = dataManager().seluser(login.getToken()).blockingFirst().getData();
        App.getInstance().getDaoSession().getUserInfoDao().insert(gson.fromJson(gson.toJson(data), UserInfo.class));
    }

    /** Taps a row, types the text in the editor it opens, confirms, and hands the result back. */
    private static void edit(PersonalInfoActivity personal, int row, String text) throws Exception {
        personal.findViewById(row).performClick();
        // Idling lets the row's click record the intent it started, which nextStarted then
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = nextStarted();
        // Building the editor from that same intent gives it the extras the row sent.
        ProfileEditorActivity editor = Robolectric.buildActivity(ProfileEditorActivity.class, open).setup().get();
        ((EditText) editor.findViewById(R.id.et_user_info)).setText(text);
        clickText(editor.getWindow().getDecorView(), editor.getString(R.string.confirm));
        // Passes the editor's result code and intent back to the screen as the result of the
        // request made with the same intent.
        shadowOf(personal).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    static void clickText(View view, String text) {
        // contentEquals compares with any CharSequence, including styled text. Every matching view
        // in the tree is clicked, depth first, and when nothing matches the call does nothing.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static StubServer.User user(LoginInfo login) {
        for (StubServer.User u : server.users()) {
            // Matches the server's users by user_id.
            if (u.user_id.equals(login.getUser_id())) {
                return u;
            }
        }
        // Fails the test when the stub server has no user with that id.
        throw new AssertionError("no user " + login.getUser_id());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

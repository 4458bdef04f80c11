/*
 * Tests ShowDataActivity, which loads one record by id from the stub server and shows it. The
 * first test builds a full record: a witness with a name and position, two inspectors, two videos,
 * text content and two codes. It checks the witness count, the codes, the content and its padding,
 * the inspector rows, the prev and next arrows that hide at the ends, and the popup shown while a
 * witness avatar is pressed. The second test covers a record with no witnesses and one video, a
 * record with no videos, and an id the server does not know.
 */
package com.garrania.traceabilitytool.ui.me;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.wigdet.HelpUserPopWindow;
import com.garrania.traceabilitytool.wigdet.TextImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShowDataActivityTest extends AppTest {

    @Test
    public void detailShowsWitnessesVideosCodesContentAndInspectors() throws Exception {
        LoginInfo witness = loggedIn(newPhone());
        // The name and position set here for the witness are what the avatar popup shows later.
        dataManager().changeUserName(witness.getToken(), "李四").blockingFirst();
        dataManager().changePosition(witness.getToken(), "邻居").blockingFirst();
        LoginInfo login = loggedIn(newPhone());
        // quality_add returns the new inspector's id as its data, and the two ids are sent to
        // chain_add joined by a comma.
        String q1 = dataManager().quality_add(login.getToken(), login.getUser_id(), "i/1.jpg", "王五", "质检员").blockingFirst().getData();
        String q2 = dataManager().quality_add(login.getToken(), login.getUser_id(), "i/2.jpg", "赵六", "农技师").blockingFirst().getData();
        String videos = "[" + video("1", "南山果园", "2024-05-01 10:00") + "," + video("2", "北坡仓库", "2024-05-02 11:00") + "]";
        // chain_add takes the token, the video list, the content list, the owner, the inspector
        // ids and the code list, and returns the new record's id.
        String id = dataManager().chain_add(login.getToken(), videos, "[{\"type\":1,\"content\":\"鲜甜多汁\"}]",
                login.getUser_id(), q1 + "," + q2, "[\"A1\",\"B2\"]").blockingFirst().getData();
        // The witness is attached to the record directly on the stub server.
        server.addHelpUser(id, witness.getUser_id());

        ShowDataActivity show = Robolectric.buildActivity(ShowDataActivity.class,
                ShowDataActivity.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        LinearLayout inspectors = show.findViewById(R.id.ll_inspector_container);
        // Waits until both inspector rows have been added before checking the rest of the screen.
        waitFor(() -> inspectors.getChildCount() == 2);

        // proof_user_num is formatted with 1, the single witness.
        assertEquals(show.getString(R.string.proof_user_num, 1), text(show, R.id.tv_other_evidence));
        // The code list ["A1","B2"] is shown joined by a comma.
        assertEquals("A1,B2", text(show, R.id.tv_trace_code));
        TextView content = (TextView) ((TextImageView) show.findViewById(R.id.ti_more_data)).getChildAt(0);
        assertEquals("鲜甜多汁", content.getText().toString());
        // The content's left padding is 8 dp converted to pixels and rounded, so at a density of
        // 1.5 it is 12 px.
        assertEquals(Math.round(8 * show.getResources().getDisplayMetrics().density), content.getPaddingLeft());
        assertEquals("王五", ((TextView) inspectors.getChildAt(0).findViewById(R.id.tv_inspector_name)).getText().toString());
        assertEquals("农技师", ((TextView) inspectors.getChildAt(1).findViewById(R.id.tv_inspector_post)).getText().toString());
        assertVideo(show, "1", "南山果园", "2024-05-01 10:00");
        // On the first video the previous arrow is hidden; after a move to the second, the next
        // arrow is hidden instead.
        assertEquals(View.GONE, show.findViewById(R.id.iv_last_video).getVisibility());
        click(show, R.id.iv_next_video);
        assertVideo(show, "2", "北坡仓库", "2024-05-02 11:00");
        assertEquals(View.GONE, show.findViewById(R.id.iv_next_video).getVisibility());
        click(show, R.id.iv_last_video);
        assertVideo(show, "1", "南山果园", "2024-05-01 10:00");

        // Pressing a witness's avatar shows who it is; letting go hides it.
        RecyclerView avatars = show.findViewById(R.id.rv_avatar_container);
        // Advances the main looper 50 ms so the avatar list lays out its first row before the row
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        View avatar = avatars.findViewHolderForAdapterPosition(0).itemView;
        // A press shows a HelpUserPopWindow with the witness's name and position; lifting the
        // finger dismisses it.
        touch(avatars, MotionEvent.ACTION_DOWN, avatar);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof HelpUserPopWindow);
        assertTrue(popup.isShowing());
        assertTrue(texts(popup.getContentView()).contains("李四 邻居"));
        touch(avatars, MotionEvent.ACTION_UP, avatar);
        assertFalse(popup.isShowing());
    }

    @Test
    public void recordWithoutWitnessesWithOneVideoAndUnknownRecord() throws Exception {
        LoginInfo login = loggedIn(newPhone());
        String id = dataManager().chain_add(login.getToken(), "[" + video("3", "东园", "2024-06-01 09:00") + "]", "[]",
                login.getUser_id(), "", "[\"C3\"]").blockingFirst().getData();
        ShowDataActivity show = Robolectric.buildActivity(ShowDataActivity.class,
                ShowDataActivity.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        waitFor(() -> "C3".equals(text(show, R.id.tv_trace_code)));
        // Without witnesses the screen shows no_person_proof and hides both the avatar list and
        // tv_check_more.
        assertEquals(show.getString(R.string.no_person_proof), text(show, R.id.tv_other_evidence));
        assertEquals(View.GONE, show.findViewById(R.id.rv_avatar_container).getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.tv_check_more).getVisibility());
        // With one video both arrows are hidden.
        assertEquals(View.GONE, show.findViewById(R.id.iv_last_video).getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.iv_next_video).getVisibility());
        // Clicking the hidden next arrow leaves the single video in place.
        click(show, R.id.iv_next_video);
        assertVideo(show, "3", "东园", "2024-06-01 09:00");

        // A record whose videos were all deleted in the editor: no player, place or time.
        String noVideo = dataManager().chain_add(login.getToken(), "[]", "[]", login.getUser_id(), "", "[\"D4\"]").blockingFirst().getData();
        ShowDataActivity bare = Robolectric.buildActivity(ShowDataActivity.class,
                ShowDataActivity.createIntent(RuntimeEnvironment.getApplication(), noVideo)).setup().get();
        waitFor(() -> "D4".equals(text(bare, R.id.tv_trace_code)));
        // With an empty video list the time label stays empty.
        assertEquals("", text(bare, R.id.tv_current_time));

        // A record the server does not know: its message shows and nothing is filled in.
        ShowDataActivity unknown = Robolectric.buildActivity(ShowDataActivity.class,
                ShowDataActivity.createIntent(RuntimeEnvironment.getApplication(), "999999")).setup().get();
        // The stub server's error message appears as a toast. The trace code stays empty and the
        // screen stays open.
        waitFor(() -> "no such record".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(unknown, R.id.tv_trace_code));
        assertFalse(unknown.isFinishing());
    }

    private static String video(String n, String address, String time) {
        // Builds one video's JSON from n: for n "1" the url is v/1.mp4, the picture p/1.jpg, the
        // latitude 22.1 and the longitude 113.1, matching what assertVideo expects.
        return "{\"url\":\"v/" + n + ".mp4\",\"picture\":\"p/" + n + ".jpg\",\"address\":\"" + address
                + "\",\"north_latitude\":\"22." + n + "\",\"east_longitude\":\"113." + n + "\",\"datatime\":\"" + time + "\"}";
    }

    private static void assertVideo(ShowDataActivity show, String n, String address, String time) {
        JzvdStd player = show.findViewById(R.id.jzvd_video);
        // Only the end of the url is compared, so any prefix the player adds does not matter.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("v/" + n + ".mp4"));
        assertEquals(address, text(show, R.id.tv_address));
        // Latitude and longitude are shown joined by a comma, for example "22.1,113.1".
        assertEquals("22." + n + ",113." + n, text(show, R.id.tv_lat_lng));
        assertEquals(time, text(show, R.id.tv_current_time));
    }

    private static String text(ShowDataActivity show, int id) {
        return ((TextView) show.findViewById(id)).getText().toString();
    }

    private static void click(ShowDataActivity show, int id) {
        show.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the list at the middle of the given row. */
    private static void touch(RecyclerView list, int action, View row) {
        long t = SystemClock.uptimeMillis();
        // Down and event times are equal. The point is the row's centre in the list's coordinates,
        // because a child's left and top are relative to its parent.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, row.getLeft() + row.getWidth() / 2f,
                row.getTop() + row.getHeight() / 2f, 0));
        // Idles so the popup shown or dismissed by the touch has appeared or gone before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // A TextView yields its text followed by a space, so adjacent TextViews holding a name
            // and a position give "name position".
            return ((TextView) view).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        // Collects the text of every TextView depth first and trims the trailing space from each
        // group's result.
        return out.toString().trim();
    }
}

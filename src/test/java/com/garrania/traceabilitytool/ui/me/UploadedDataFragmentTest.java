/*
 * Drives the uploaded-data tab of MainActivity end to end against the server object, from paging
 * through refresh to sharing and opening a record. Records are first added through the app's data
 * manager: eleven by addRecord and a twelfth, the newest, with no video. The test then opens the
 * user tab and selects the second pager page. It steers that fragment's list through a second
 * page, a pull to refresh, the QQ share popup and a tap on a row. Network answers arrive off the
 * main thread, so waitFor polls for each state, while idling the main looper runs the UI work the
 * app posts.
 */
package com.garrania.traceabilitytool.ui.me;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.ui.adapter.ChainListData;
import com.garrania.traceabilitytool.ui.adapter.FinishedDataAdapter;
import com.garrania.traceabilitytool.ui.main.MainActivity;
import com.garrania.traceabilitytool.wxapi.QQEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UploadedDataFragmentTest extends AppTest {

    /** Puts a record on the server through the app's own /chain_add, as the scan screen does. */
    static String addRecord(LoginInfo login, String code) {
        // The day digit is code.length() % 9, so "T1" to "T9" give 2 and "T10" and "T11" give 3;
        // the code list sent is [code, code+"X"], which a row later shows joined by a comma.
        String video = "[{\"url\":\"v/" + code + ".mp4\",\"picture\":\"p/" + code + ".jpg\",\"address\":\"南山果园\","
                + "\"north_latitude\":\"22.5\",\"east_longitude\":\"113.9\",\"datatime\":\"2024-05-0" + (code.length() % 9) + " 10:00\"}]";
        // blockingFirst waits for the server's answer before the next record is added, so records
        // get their ids in the order of the loop.
        return dataManager().chain_add(login.getToken(), video, "[{\"type\":1,\"content\":\"甜\"}]",
                login.getUser_id(), "", "[\"" + code + "\",\"" + code + "X\"]").blockingFirst().getData();
    }

    @Test
    public void uploadedTabPagesRefreshesAndOpensTheTappedRecord() throws Exception {
        LoginInfo login = loggedIn(newPhone());
        // Eleven records here plus one more below make twelve, so a page of ten leaves exactly two
        // for the second page.
        for (int i = 1; i <= 11; i++) {
            addRecord(login, "T" + i);
        }
        // The newest has no video (all deleted in the editor).
        dataManager().chain_add(login.getToken(), "[]", "[]", login.getUser_id(), "", "[\"T12\",\"T12X\"]").blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity stores the fetched user at start, and the tab is opened only once that row
        // exists in the local database.
        waitFor(() -> !App.getInstance().getDaoSession().getUserInfoDao().loadAll().isEmpty());
        main.findViewById(R.id.tab_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) main.findViewById(R.id.tl_my_data)).getTabAt(1).select();
        ViewPager pager = main.findViewById(R.id.vp_my_data);
        // The test takes the fragment from the pager's adapter and reads its list from the
        // fragment's own view.
        UploadedDataFragment fragment = (UploadedDataFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_traceability_data);

        // Page 1: the newest ten, shown with their codes.
        waitFor(() -> rows(list).size() == 10);
        // Row 0 is the newest record, T12, with its two codes joined by a comma.
        assertEquals("T12,T12X", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_hash_code)).getText().toString());
        assertEquals("", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_data_time)).getText().toString());
        // Load more appends page 2 (the oldest two).
        list.scrollToPosition(9);
        // Scrolling to the tenth row starts a load more, and twelve rows means page 2 was appended
        // after page 1.
        waitFor(() -> rows(list).size() == 12);
        // Ids follow the order of adding, so the last row of page 2 is the oldest record, id "1".
        assertEquals("1", rows(list).get(11).getId());
        // Refresh replaces the list with page 1 again.
        list.scrollToPosition(0);
        // Lets the scroll back to the top settle before any pull is tried.
        shadowOf(Looper.getMainLooper()).idle();
        // Pulled until taken: no pull is taken while a load more is on.
        waitFor(() -> {
            // Each poll drags the refresh layout down by 400 px and then checks whether the list
            // is back to ten rows.
            pull(fragment.getView().findViewById(R.id.smart_refresh), 400);
            return rows(list).size() == 10;
        });
        // After the refresh the newest record, id "12", is on top again.
        assertEquals("12", rows(list).get(0).getId());

        // Runs 50 ms of timed main-thread work so the refreshed rows are bound before their views
        // are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        // Share of a row: the popup, then QQ shares that record's page.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.invite_verify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share popup is read from Robolectric's record of the latest popup window shown by
        // the application.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.tv_share_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent qq = nextStarted();
        assertEquals(QQEntryActivity.class.getName(), qq.getComponent().getClassName());
        // The URL handed to QQEntryActivity ends in the id of the shared row, "12".
        assertTrue(qq.getStringExtra(QQEntryActivity.PARAM_KEY_URL).endsWith("12"));

        // Tapping row 1, the record with id 11, opens ShowDataActivity with that id as its "id"
        // extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = nextStarted();
        assertEquals(ShowDataActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("id"));
    }

    /**
     * Reads the adapter's backing list rather than the laid-out children, so the count includes
     * rows that are off screen.
     */
    private static List<ChainListData.ListBean> rows(RecyclerView list) {
        return ((FinishedDataAdapter) list.getAdapter()).getData();
    }

    /** A finger pulls the view down by dy pixels and lets go. */
    static void pull(android.view.View view, float dy) {
        // Four events share one start time t and are spaced 50 ms apart; with dy 400 the finger
        // goes from y 10 to 210 to 410 and lifts at 410, at the view's horizontal middle.
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, 10 + dy / 2, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, 10 + dy, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, x, 10 + dy, 0));
        // Idling lets the refresh that the release starts begin on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

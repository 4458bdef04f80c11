package com.garrania.traceabilitytool.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The intro videos, page by page; a tap plays one. */
public class IntroVideoListActivityTest extends AppTest {

    private static String title(RecyclerView list, int position) {
        // findViewByPosition returns null for a row not laid out, so the list is scrolled to it
        // first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.tv_video_title)).getText().toString();
    }

    /** Drags a finger over the refresh layout from one height to another. */
    private static void drag(View layout, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        // For 100 to 400 the finger moves to 130, then to 400. signum only sets the direction.
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, fromY}, {MotionEvent.ACTION_MOVE, fromY + Math.signum(toY - fromY) * 30},
                {MotionEvent.ACTION_MOVE, toY}, {MotionEvent.ACTION_UP, toY}}) {
            // Every event takes the same down and event time, at x 100.
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, (int) step[0], 100, step[1], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstPageThenLoadMoreAppendsRefreshReplacesTapPlays() throws Exception {
        IntroVideoListActivity videos = Robolectric.buildActivity(IntroVideoListActivity.class).setup().get();
        RecyclerView list = videos.findViewById(R.id.rv_video_list);
        // The first page holds 10 videos.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Intro video 1", title(list, 0));

        title(list, 9); // scrolled to the end: the next page is asked for
        // The second page adds 2, making 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("Intro video 12", title(list, 11));

        assertEquals("Intro video 1", title(list, 0));
        // Pulled until taken: no pull is taken while the load of the (empty) third page, asked
        // when the last row came into view, is on.
        waitFor(() -> {
            drag(videos.findViewById(R.id.smart_refresh), 100, 400);
            // A taken refresh replaces the list with the first page, so the count drops back to
            // 10.
            return list.getAdapter().getItemCount() == 10;
        });
        assertEquals("Intro video 10", title(list, 9));

        list.getLayoutManager().findViewByPosition(9).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        // The tenth video's file is in the stub store under /files/intro.
        assertEquals(VideoPlayActivity.class.getName() + " http://127.0.0.1:" + server.port() + "/files/intro/video_10.mp4",
                play.getComponent().getClassName() + " " + play.getStringExtra("url"));
    }
}

/*
 * Tests that SideView turns a vertical touch into the index of the section under the finger and
 * reports it to its SideListener. Four sections in a view 400 px tall get 100 px each, so y values
 * of 10, 150 and 399 must give sections 0, 1 and 3.
 */
package com.garrania.traceabilitytool.wigdet;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garrania.traceabilitytool.listeners.SideListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The side index maps a touch to the section under the finger. */
@RunWith(RobolectricTestRunner.class)

public class SideViewTest {

    @Test
    public void touchPicksTheSectionUnderTheFinger() {
        SideView side = new SideView(RuntimeEnvironment.getApplication());
        side.setDataSource(Arrays.asList("A", "B", "C", "D"));
        side.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // The view is measured and laid out by hand at 40 by 400, since no window lays it out, and
        // the section heights depend on its size.
        side.layout(0, 0, 40, 400);
        List<Integer> picked = new ArrayList<>();
        side.setListener(new SideListener() {
            @Override
            public void onClick(int position) {
                picked.add(position);
            }
        });

        // Each touch is a DOWN and a MOVE at the same y. The expected list has one entry for each
        // pair, and 399 tests the last pixel row, which must still map to section 3.
        for (float y : new float[]{10, 150, 399}) {
            long now = SystemClock.uptimeMillis();
            side.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
            side.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, y, 0));
        }
        assertEquals(Arrays.asList(0, 1, 3), picked);
    }
}

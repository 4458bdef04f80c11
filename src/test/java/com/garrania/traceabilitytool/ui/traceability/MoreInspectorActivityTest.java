/*
 * Checks choosing inspectors from the user's history. Twelve inspectors are added on the server
 * for a new user, and the history screen is opened from the add screen's link.
 * MoreInspectorActivity is built from the intent the add screen started. Its list is paged from
 * ten items to twelve, and the last and first entries are checked. After confirm, those two become
 * the add screen's rows and the history screen finishes.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.core.bean.LoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inspectors chosen from the history of the user's inspectors. */
public class MoreInspectorActivityTest extends DraftTest {

    /**
     * Measuring and laying out in a fixed 480 by 800 box makes the list bind the holder at that
     * position; findViewHolderForAdapterPosition returns null for positions that are not bound.
     */
    private static RecyclerView.ViewHolder scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void historyPagesAndTheCheckedOnesBecomeRows() throws Exception {
        LoginInfo user = loggedIn(newPhone());
        for (int i = 1; i <= 12; i++) {
            dataManager().quality_add(user.getToken(), user.getUser_id(), "app/share/p" + i + ".jpg", "Inspector " + i, "post " + i).blockingFirst();
        }
        AddQualityInspectorActivity add = AddQualityInspectorActivityTest.open(storedDraft(2, null));
        click(add.findViewById(R.id.tv_inspector_history));
        MoreInspectorActivity more = Robolectric.buildActivity(MoreInspectorActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        RecyclerView list = more.findViewById(R.id.rv_inspectors);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Reaching position 9, the last of the first ten, loads the second page.
        scrollTo(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // Position 11 is checked before position 0.
        click(scrollTo(list, 11).itemView.findViewById(R.id.cb_choose_inspector));
        click(scrollTo(list, 0).itemView.findViewById(R.id.cb_choose_inspector));
        clickText(more.findViewById(R.id.title_bar), more.getString(R.string.confirm));

        assertTrue(more.isFinishing());
        LinearLayout rows = add.findViewById(R.id.ll_inspector_container);
        assertEquals(2, rows.getChildCount());
        // The rows come out as "Inspector 1" first and the entry with "post 12" second, not in the
        // order they were checked.
        assertEquals("Inspector 1", ((EditText) rows.getChildAt(0).findViewById(R.id.et_inspector_name)).getText().toString());
        assertEquals("post 12", ((EditText) rows.getChildAt(1).findViewById(R.id.et_inspector_post)).getText().toString());
    }
}

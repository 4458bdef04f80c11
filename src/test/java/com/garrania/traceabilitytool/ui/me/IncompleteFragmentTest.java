/*
 * Tests the Incomplete page inside the User tab, which lists drafts stored in the local database.
 * The first test checks that rows appear newest first and that each row's continue button opens
 * the screen for that draft's step, passing its database id. It also checks that a delete, once
 * confirmed, removes both the row and the stored draft. The second test checks that a draft whose
 * video lists are all empty is still listed.
 */
package com.garrania.traceabilitytool.ui.me;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.ui.main.MainActivity;
import com.garrania.traceabilitytool.ui.traceability.AddQualityInspectorActivity;
import com.garrania.traceabilitytool.ui.traceability.DraftTest;
import com.garrania.traceabilitytool.ui.traceability.ScanCodeActivity;
import com.garrania.traceabilitytool.ui.traceability.UploadDataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The drafts on the User tab's Incomplete page. */
public class IncompleteFragmentTest extends DraftTest {

    private static RecyclerView incompleteList(MainActivity main) throws Exception {
        // The User tab is opened only after the user info row exists.
        waitFor(() -> App.getInstance().getDaoSession().getUserInfoDao().count() > 0);
        click(main.findViewById(R.id.tab_user));
        // The Incomplete page is a child fragment of one of the main screen's pages, so each
        // page's child manager is searched.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof IncompleteFragment) {
                    RecyclerView list = child.getView().findViewById(R.id.rv_traceability_data);
                    // An unspecified measure and then a 480×2000 layout make the RecyclerView bind
                    // its rows. Without a layout, findViewHolderForAdapterPosition would find no
                    // holder.
                    list.measure(0, 0);
                    list.layout(0, 0, 480, 2000);
                    return list;
                }
            }
        }
        // Reached only when no page holds an IncompleteFragment.
        throw new AssertionError("no Incomplete page");
    }

    private static View row(RecyclerView list, int position, int child) {
        // Works only for a row that the layout above has bound; a position that was not laid out
        // has no holder.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(child);
    }

    @Test
    public void draftsNewestFirstContinueAtTheirStepAndDeleteAfterConfirm() throws Exception {
        loggedIn(newPhone());
        // Drafts are stored first, second, third, so the newest-first list shows third at position
        // 0 and first at position 2.
        long first = storedDraft(1, null);
        long second = storedDraft(2, null);
        long third = storedDraft(3, "[]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = incompleteList(main);
        assertEquals(3, list.getAdapter().getItemCount());

        Class<?>[] screens = {ScanCodeActivity.class, AddQualityInspectorActivity.class, UploadDataActivity.class};
        // Row i belongs to drafts[i]: position 0 is the third draft, which opens ScanCodeActivity,
        // and position 2 is the first draft, which opens UploadDataActivity.
        long[] drafts = {third, second, first};
        for (int i = 0; i < 3; i++) {
            click(row(list, i, R.id.tv_continue_trace));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The 0 default means a missing dbId extra would fail the comparison.
            assertEquals(drafts[i], next.getLongExtra("dbId", 0));
        }

        // Deletes the middle row, which holds the second draft, and confirm() accepts the dialog
        // that asks first.
        click(row(list, 1, R.id.tv_delete_data));
        confirm();
        assertNull(draft(second));
        // The list drops from 3 rows to 2 once the draft is gone.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** A draft whose videos were all deleted in the editor is listed too, without a picture. */
    @Test
    public void aDraftWithoutVideosIsListed() throws Exception {
        loggedIn(newPhone());
        TraceabilityData data = draft(storedDraft(1, null));
        // Empties all three video lists and writes the draft back before the main screen reads the
        // drafts.
        data.setHash_v("[]");
        data.setVideoUrls("[]");
        data.setFirstFrameUrls("[]");
        App.getInstance().getDaoSession().getTraceabilityDataDao().update(data);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = incompleteList(main);
        assertEquals(1, list.getAdapter().getItemCount());
        // A bound row at position 0 with its continue button shows that the draft was drawn as an
        // ordinary row.
        assertNotNull(row(list, 0, R.id.tv_continue_trace));
    }
}

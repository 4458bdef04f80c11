/*
 * Tests the draft step where quality inspectors are entered row by row before scanning. open
 * builds the activity for a draft stored by storedDraft. fill gives one row an avatar through the
 * image picker and sets its two text fields. proceed clicks the title bar's continue action, which
 * it finds by its text. The first test fills two full rows and checks that each is sent to the
 * server, that the draft moves to step 3 with a check JSON of the server's ids and photos, and
 * that ScanCodeActivity opens for the same draft. The second test covers adding and deleting rows,
 * a failed avatar upload and the refusal of incomplete rows.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Adding the quality inspectors of a draft. */
public class AddQualityInspectorActivityTest extends DraftTest {

    /**
     * setup takes the activity through create, start and resume, so its rows exist before fill
     * looks them up.
     */
    static AddQualityInspectorActivity open(long dbId) {
        return Robolectric.buildActivity(AddQualityInspectorActivity.class,
                AddQualityInspectorActivity.createIntent(RuntimeEnvironment.getApplication(), dbId)).setup().get();
    }

    /** Fills the row's fields; a null leaves a field untouched. */
    private static void fill(AddQualityInspectorActivity activity, int row, String avatar, String name, String post) throws Exception {
        // The row index counts the container's children in the order they were added, starting at
        // 0.
        View view = ((LinearLayout) activity.findViewById(R.id.ll_inspector_container)).getChildAt(row);
        if (avatar != null) {
            // The avatar click starts the picker, pickPicture answers it, and the wait ends when
            // the upload's dialog is no longer showing.
            click(view.findViewById(R.id.rl_add_avatar));
            pickPicture(activity, avatar);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        if (name != null) {
            ((EditText) view.findViewById(R.id.et_inspector_name)).setText(name);
        }
        if (post != null) {
            ((EditText) view.findViewById(R.id.et_inspector_post)).setText(post);
        }
    }

    private static void proceed(AddQualityInspectorActivity activity) {
        clickText(activity.findViewById(R.id.title_bar), activity.getString(R.string.continue_upload));
    }

    @Test
    public void twoInspectorsAreAddedInTurnThenScanOpens() throws Exception {
        LoginInfo user = loggedIn(newPhone());
        // The draft is stored at step 2 with no check yet.
        long dbId = storedDraft(2, null);
        AddQualityInspectorActivity activity = open(dbId);
        fill(activity, 0, "first.png", "Li Lei", "grader");
        // The new row becomes child 1 of the container.
        click(activity.findViewById(R.id.btn_add_inspector));
        fill(activity, 1, "second.png", "Han Mei", "chemist");
        proceed(activity);

        // nextScreen skips the picker intents, which have no component.
        Intent next = nextScreen();
        assertEquals(ScanCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(dbId, next.getLongExtra("dbId", 0));
        List<StubServer.Inspector> added = server.inspectors();
        // The last two inspectors on the server are this test's, in the order their rows were
        // filled.
        StubServer.Inspector first = added.get(added.size() - 2);
        StubServer.Inspector second = added.get(added.size() - 1);
        assertEquals(user.getUser_id() + " Li Lei grader", first.user_id + " " + first.name + " " + first.position);
        assertEquals(user.getUser_id() + " Han Mei chemist", second.user_id + " " + second.name + " " + second.position);
        TraceabilityData data = draft(dbId);
        // Continuing moves the draft from step 2 to step 3.
        assertEquals(3, data.getStep());
        // check holds one JSON object per row, in row order, with the id and photo the server gave
        // each inspector.
        assertEquals("[{\"id\":\"" + first.id + "\",\"photo\":\"" + first.photo + "\",\"name\":\"Li Lei\",\"position\":\"grader\"},"
                + "{\"id\":\"" + second.id + "\",\"photo\":\"" + second.photo + "\",\"name\":\"Han Mei\",\"position\":\"chemist\"}]", data.getCheck());
    }

    @Test
    public void rowsAreAddedAndDeletedAndAnIncompleteOneIsRefused() throws Exception {
        loggedIn(newPhone());
        long dbId = storedDraft(2, null);
        AddQualityInspectorActivity activity = open(dbId);
        LinearLayout rows = activity.findViewById(R.id.ll_inspector_container);
        // With a single row its delete control is hidden, so the last row cannot be removed.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_delete_inspector).getVisibility());
        click(activity.findViewById(R.id.btn_add_inspector));
        assertEquals(2, rows.getChildCount());
        // A picture that cannot be uploaded (gone before it is sent): the wait ends and the user
        // is told.
        click(rows.getChildAt(1).findViewById(R.id.rl_add_avatar));
        // The picker is answered with a file that was never written, so the avatar upload fails.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "gone.png"))));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.http_error), ShadowToast.getTextOfLatestToast());
        click(rows.getChildAt(1).findViewById(R.id.tv_delete_inspector));
        // Deleting asks first, and the row goes only after confirm.
        confirm();
        assertEquals(1, rows.getChildCount());
        // Back to one row, the delete control is hidden again.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_delete_inspector).getVisibility());

        // Counts the server's inspectors so the refusals below can be shown to have sent none.
        int inspectors = server.inspectors().size();
        // The row gets a name and post but no avatar.
        fill(activity, 0, null, "Li Lei", "grader");
        proceed(activity);
        assertEquals(activity.getString(R.string.plz_complete_Inspector_info), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A field typed and then cleared is refused like a missing one.
        ShadowToast.reset();
        // Now the avatar is added, the name kept from before and the post set to "".
        fill(activity, 0, "first.png", null, "");
        proceed(activity);
        assertEquals(activity.getString(R.string.plz_complete_Inspector_info), ShadowToast.getTextOfLatestToast());
        assertEquals(inspectors, server.inspectors().size());
        // A refused continue leaves the draft at step 2.
        assertEquals(2, draft(dbId).getStep());
    }
}

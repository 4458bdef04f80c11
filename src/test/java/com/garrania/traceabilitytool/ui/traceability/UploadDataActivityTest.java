/*
 * Tests the draft editor, which is opened with a database id. It covers editing mixed text and
 * pictures, the video grid (play, record, delete), continuing to the quality inspector step, and
 * cancelling, which keeps the stored draft unchanged. Results are read back from the database with
 * draft(dbId). Uploaded bytes are checked in server.files(), which maps each stored path to its
 * content. The stored `stor` field is a JSON list of blocks, where type "1" holds text and type
 * "2" holds an image path.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.ui.home.VideoPlayActivity;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.wigdet.PictureAndTextEditorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The draft editor. */
public class UploadDataActivityTest extends DraftTest {

    /**
     * The controller is returned rather than the activity, so a test can still destroy it. An id
     * of 0 opens a new draft.
     */
    private static ActivityController<UploadDataActivity> editor(long dbId) {
        return Robolectric.buildActivity(UploadDataActivity.class,
                UploadDataActivity.createIntent(RuntimeEnvironment.getApplication(), dbId)).setup();
    }

    /**
     * A RecyclerView here gets no layout pass of its own. Without the measure and the 1000 by 2000
     * layout, findViewHolderForAdapterPosition would find no holder and return null.
     */
    private static RecyclerView.ViewHolder cell(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.rv_videos);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        return grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void editingKeepsTextImageAndVideosThenContinues() throws Exception {
        loggedIn(newPhone());
        long dbId = storedDraft(1, null);
        UploadDataActivity activity = editor(dbId).get();
        PictureAndTextEditorView text = activity.findViewById(R.id.et_graphic_data);
        // Text is appended to the stored "apples", giving "apples and pears\nfresh". The cursor
        // then goes just before "fresh", the five characters at the end.
        text.append(" and pears\nfresh");
        text.setSelection(text.length() - "fresh".length());

        click(activity.findViewById(R.id.tv_add_image));
        File picture = pickPicture(activity, "picked.png");
        // The picked picture is inserted asynchronously, so the test waits until the editor counts
        // one image.
        waitFor(() -> text.getImageCount() == 1);
        // The image goes in at the cursor, with its line break right after it.
        assertTrue(text.getText().toString().endsWith(PictureAndTextEditorView.mBitmapEndTag + "\nfresh"));
        // Cut takes the selected word out of the text onto the clipboard.
        text.requestFocus();
        // This selects the last five characters, "fresh", which now follow the image's line break.
        text.setSelection(text.length() - "fresh".length(), text.length());
        text.onTextContextMenuItem(android.R.id.cut);
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("fresh", clip.getText().toString());
        assertTrue(text.getText().toString().endsWith(PictureAndTextEditorView.mBitmapEndTag + "\n"));

        // Cell 0 holds the draft's stored video, so clicking it plays that video with the path
        // turned into a full URL by reformUrl.
        click(cell(activity, 0).itemView);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(ImageURLHelper.reformUrl("app/share/v1.mp4"), play.getStringExtra("url"));

        // The last cell adds a video. It starts the recorder for this draft's id, and the
        // recording's bytes are later found in the file store.
        click(cell(activity, 1).itemView);
        assertEquals(dbId, shadowOf(activity).getNextStartedActivity().getLongExtra("dbId", 0));
        RecordActivity recorder = RecordActivityTest.record(dbId, 5, "video two");
        waitFor(recorder::isFinishing);
        // 3 means two videos plus the add cell, which stays at the end of the grid.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_videos)).getAdapter().getItemCount());

        // Deleting the first video needs a confirmation, so only "video two" is left.
        click(cell(activity, 0).itemView.findViewById(R.id.iv_delete_video));
        confirm();
        clickText(activity.findViewById(R.id.title_bar), activity.getString(R.string.continue_upload));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddQualityInspectorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(dbId, next.getLongExtra("dbId", 0));
        TraceabilityData data = draft(dbId);
        // Continuing moves the draft from step 1 to step 2.
        assertEquals(2, data.getStep());
        // The cut word is gone, and the line breaks around the image are not part of the first
        // text block.
        assertTrue(data.getStor(), data.getStor().startsWith(
                "[{\"type\":\"1\",\"content\":\"apples and pears\"},{\"type\":\"2\",\"content\":\"app/share/"));
        // The greedy leading .* makes the regex pick the last image path in the JSON. With only
        // one image, that is the picked picture.
        String image = data.getStor().replaceAll(".*\"content\":\"(app/share/[^\"]+)\".*", "$1");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.files().get(image));
        // Stripping the brackets and quotes from a one-element JSON array leaves the single video
        // path.
        String video = data.getVideoUrls().replaceAll("[\\[\\]\"]", "");
        assertEquals("video two", new String(server.files().get(video)));
        assertTrue(data.getHash_v(), data.getHash_v().startsWith("[{\"hash\"") && data.getHash_v().contains("\"url\":\"" + video + "\""));
        // One first-frame URL is stored for the one video left after the delete.
        assertEquals(1, data.getFirstFrameUrls().split(",").length);
    }

    /** Cancel keeps the draft; its text and uploaded images come back as they were stored. */
    @Test
    public void cancelKeepsTheDraftWithItsContent() throws Exception {
        // The first image is uploaded beforehand with an HTTP PUT of an 8 by 8 PNG, and the 200
        // response confirms the store kept it, so this image can load in the editor.
        String image = ImageURLHelper.getRecommendUrl(".png");
        HttpURLConnection put = (HttpURLConnection) new URL(ImageURLHelper.reformUrl(image)).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, put.getOutputStream());
        assertEquals(200, put.getResponseCode());
        long dbId = storedDraft(1, null);
        TraceabilityData data = draft(dbId);
        // The second image is not in the file store: its load fails and it keeps its place.
        String content = "[{\"type\":\"1\",\"content\":\"apples\\nfresh\"},{\"type\":\"2\",\"content\":\""
                + image + "\"},{\"type\":\"1\",\"content\":\"pears\"},{\"type\":\"2\",\"content\":\"app/share/missing.png\"}]";
        // The content is written straight through the DAO, so the editor loads exactly this JSON.
        data.setStor(content);
        App.getInstance().getDaoSession().getTraceabilityDataDao().update(data);
        ActivityController<UploadDataActivity> controller = editor(dbId);
        PictureAndTextEditorView text = controller.get().findViewById(R.id.et_graphic_data);
        // No signal marks both image loads as done, so the test waits a fixed two seconds. Both
        // images, loaded or failed, must then be in the text.
        long loaded = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > loaded);
        assertEquals(2, text.getImageCount());

        clickText(controller.get().findViewById(R.id.title_bar), controller.get().getString(R.string.cancel));
        assertTrue(controller.get().isFinishing());
        assertEquals(controller.get().getString(R.string.incomplete_data_check_in_me), ShadowToast.getTextOfLatestToast());
        controller.destroy();
        // Clearing the DAO session drops the cached entities, so draft(dbId) reads from the
        // database rather than from memory.
        App.getInstance().getDaoSession().clear();
        assertEquals(content, draft(dbId).getStor());
        // Cancel leaves the step at 1, unlike continue.
        assertEquals(1, draft(dbId).getStep());
    }

    /** The editor opened for a new draft stores it, so a recorded video goes into that draft. */
    @Test
    public void aNewDraftTakesItsRecordedVideo() throws Exception {
        loggedIn(newPhone());
        // With id 0, the grid holds only the add cell, so cell 0 opens the recorder. The draft's
        // new id is then read from the recorder's intent.
        UploadDataActivity activity = editor(0).get();
        click(cell(activity, 0).itemView);
        long dbId = shadowOf(activity).getNextStartedActivity().getLongExtra("dbId", 0);
        RecordActivity recorder = RecordActivityTest.record(dbId, 5, "first video");
        waitFor(recorder::isFinishing);
        // 2 means the one recorded video plus the add cell.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_videos)).getAdapter().getItemCount());
        String video = draft(dbId).getVideoUrls().replaceAll("[\\[\\]\"]", "");
        assertEquals("first video", new String(server.files().get(video)));
    }
}

/*
 * Tests the last draft step, where ScanCodeActivity checks each scanned QR code with the server
 * and then uploads the draft with its codes. show renders a QR code into a bitmap and passes it to
 * the zxing capture fragment; scan also waits for the answering toast and idles 1.5 s for the
 * scanner's pause. The tests cover a full upload, after which the record and chain entries exist
 * and the draft is deleted. They also cover refusing to upload without codes and the answers to a
 * repeated code, a code without the prefix and a code already on the chain. The last test points
 * the chain's domain at a closed port, so the upload reports an HTTP error.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Scanning trace codes and uploading the draft. */
public class ScanCodeActivityTest extends DraftTest {

    /**
     * Only codes that start with this prefix are checked; the third test shows another start is
     * answered with trace_code_error.
     */
    static final String PREFIX = "http://scan-service.example/sweep/";

    /**
     * Returns the controller so that tests can later pause, stop and destroy the activity.
     */
    static ActivityController<ScanCodeActivity> open(long dbId) {
        return Robolectric.buildActivity(ScanCodeActivity.class,
                ScanCodeActivity.createIntent(RuntimeEnvironment.getApplication(), dbId)).setup();
    }

    /** Shows the scanner a QR code of the text; returns the toast that answers it. */
    static String scan(ScanCodeActivity activity, String text) throws Exception {
        // Clears earlier toasts so the wait below sees only this scan's answer.
        ShadowToast.reset();
        show(activity, text);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Moves past the scanner's pause so the next frame shown is decoded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the scanner one camera frame holding a QR code of the text. */
    static void show(ScanCodeActivity activity, String text) throws Exception {
        // The 200 by 200 matrix is copied pixel by pixel, with set modules black and the rest
        // white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ((CaptureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container)).decodeFrame(frame);
    }

    @Test
    public void scannedCodesAreUploadedAndUploadCompleteOpens() throws Exception {
        LoginInfo user = loggedIn(newPhone());
        // Step 3 draft with inspectors 7 and 9, whose ids reach the record as quality_id "7,9".
        long dbId = storedDraft(3, "[{\"id\":\"7\",\"name\":\"Li\"},{\"id\":\"9\",\"name\":\"Han\"}]");
        String a = "A1001";
        String b = "B1002";
        ActivityController<ScanCodeActivity> controller = open(dbId);
        ScanCodeActivity activity = controller.get();
        assertEquals(activity.getString(R.string.tracing_success), scan(activity, PREFIX + a));
        // b's check answers after the scanner's 1.5 s pause (the server is held): b, still in
        // front of the camera, is not checked a second time.
        ShadowToast.reset();
        // Both frames of b are shown while the test holds the server's lock, 1.5 s apart, before
        // any answer can be awaited.
        synchronized (server) {
            show(activity, PREFIX + b);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            show(activity, PREFIX + b);
        }
        waitFor(() -> activity.getString(R.string.tracing_success).equals(ShadowToast.getTextOfLatestToast()));
        click(activity.findViewById(R.id.tv_upload_complete));

        Intent next = nextStarted();
        assertEquals(UploadCompleteActivity.class.getName(), next.getComponent().getClassName());
        // The codes extra joins the codes with a comma in the order they were scanned.
        assertEquals(a + "," + b, next.getStringExtra("codes"));
        StubServer.Record record = server.records().get(server.records().size() - 1);
        assertEquals(record.id, next.getStringExtra("id"));
        assertEquals(Arrays.asList(a, b), record.codes);
        assertEquals(user.getUser_id() + " 7,9", record.user_id + " " + record.quality_id);
        // The record's video and content are the draft's hash_v and stor, unchanged.
        assertEquals(HASH_V + STOR, record.video + record.content);
        // The chain entries are written after the record, so the test waits for them.
        waitFor(() -> server.traces().keySet().containsAll(Arrays.asList(a, b)));
        for (String code : new String[]{a, b}) {
            Map<String, String> trace = server.traces().get(code);
            // The draft's own hash_p goes with it (a draft carries none: the chain keeps it empty).
            assertEquals(HASH_V + " ", trace.get("hash_v") + " " + trace.get("hash_p"));
            assertEquals("[{\"id\":\"7\",\"name\":\"Li\"},{\"id\":\"9\",\"name\":\"Han\"}]", trace.get("check"));
        }
        // A finished upload deletes the draft from the database.
        assertNull(draft(dbId));
        // The draft is gone: no hint to look for it under "Me".
        controller.pause().stop().destroy();
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.incomplete_data_check_in_me)));
    }

    @Test
    public void noCodeRepeatedForeignAndTracedCodesAreRefused() throws Exception {
        loggedIn(newPhone());
        long dbId = storedDraft(3, "[{\"id\":\"7\"}]");
        String a = "A2001";
        String traced = "T2002";
        // saveData puts traced on the chain in advance, so scanning it is answered with
        // tracing_failed.
        dataManager().saveData(traced, "", "1", "h", "p", "s", "c").blockingFirst();
        ActivityController<ScanCodeActivity> controller = open(dbId);
        ScanCodeActivity activity = controller.get();
        // With no code scanned yet, the upload is refused.
        click(activity.findViewById(R.id.tv_upload_complete));
        assertEquals(activity.getString(R.string.plz_scan_at_least_one_code), ShadowToast.getTextOfLatestToast());

        assertEquals(activity.getString(R.string.tracing_success), scan(activity, PREFIX + a));
        assertEquals(activity.getString(R.string.this_code_has_confirm), scan(activity, PREFIX + a));
        assertEquals(activity.getString(R.string.trace_code_error), scan(activity, "http://other.example/" + a));
        assertEquals(activity.getString(R.string.tracing_failed), scan(activity, PREFIX + traced));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(server.traces().containsKey(a));
        // None of the refused scans uploaded anything, and the draft is still at step 3.
        assertEquals(3, draft(dbId).getStep());

        // The flash toggle shows its state as the view's selected flag.
        click(activity.findViewById(R.id.iv_open_flash));
        assertTrue(activity.findViewById(R.id.iv_open_flash).isSelected());
        // The last-step action reopens AddQualityInspectorActivity for the same draft and finishes
        // this screen.
        click(activity.findViewById(R.id.tv_last_step));
        Intent last = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddQualityInspectorActivity.class.getName(), last.getComponent().getClassName());
        assertEquals(dbId, last.getLongExtra("dbId", 0));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // The draft is kept here, so closing the screen shows the hint to look for it under the
        // user tab.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.incomplete_data_check_in_me)));
    }

    @Test
    public void aCodeTheChainCannotTakeIsReported() throws Exception {
        loggedIn(newPhone());
        ScanCodeActivity activity = open(storedDraft(3, "[{\"id\":\"7\"}]")).get();
        assertEquals(activity.getString(R.string.tracing_success), scan(activity, PREFIX + "C3001"));
        int closed;
        // Port 0 makes the system pick a free port; once the socket is closed, nothing listens
        // there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Points "trace_domain_name" at that closed port, so the chain call cannot connect.
        RetrofitUrlManager.getInstance().putDomain("trace_domain_name", "http://127.0.0.1:" + closed);
        ShadowToast.reset();
        click(activity.findViewById(R.id.tv_upload_complete));
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.http_error)));
        // A failed chain call leaves the code off the server's traces.
        assertFalse(server.traces().containsKey("C3001"));
    }
}

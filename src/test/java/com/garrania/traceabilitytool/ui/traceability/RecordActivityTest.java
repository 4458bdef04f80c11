/*
 * Tests recording on RecordActivity. record drives the activity with Robolectric's camera, surface
 * and media recorder and writes the file the recorder would have produced. It also installs an
 * RxJava TestScheduler as the computation scheduler and moves the countdown with it. The tests
 * check that a four-second recording uploads its video and first frame and saves a step-1 draft
 * before UploadDataActivity opens. They also check that three seconds is refused, that thirty
 * seconds stops on its own, and that a missing file adds no draft. resetClock removes the
 * scheduler swap after each test.
 */
package com.garrania.traceabilitytool.ui.traceability;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;
import com.garrania.traceabilitytool.utils.RecorderManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recording a video makes (or adds to) a draft. */
public class RecordActivityTest extends DraftTest {

    @After
    public void resetClock() {
        // Without the reset, later tests would keep the TestScheduler and their timers would wait
        // for a clock nobody advances.
        RxJavaPlugins.reset();
    }

    /**
     * Records for the given seconds (stopped by a click under 30) on RecordActivity opened with
     * dbId: Robolectric's camera, recorder (the test writes the file it would write, with a first
     * frame, unless content is null) and a test clock for the countdown.
     */
    static RecordActivity record(long dbId, int seconds, String content) throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler asked for gets this clock, so countdown time passes only
        // when the test moves it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Registers camera 0 so that the activity finds a camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.5);
        location.setLongitude(114.25);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The last known GPS location is 30.5, 114.25, and the draft's north_latitude is later
        // checked as "30.5".
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class,
                RecordActivity.createIntent(RuntimeEnvironment.getApplication(), dbId)).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(activity.findViewById(R.id.sv_record))).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // Calls each of the surface's callbacks with its fake holder, so the activity sees a
            // created surface.
            callback.surfaceCreated(holder);
        }
        // This first click starts recording.
        click(activity.findViewById(R.id.iv_record));
        // recorderManager is private, so reflection reaches the recorder to read the output path
        // it was given.
        Field field = RecordActivity.class.getDeclaredField("recorderManager");
        field.setAccessible(true);
        String out = shadowOf(((RecorderManager) field.get(activity)).mRecorder).getOutputPath();
        // With null content no file is written, which the third test uses to make the upload fail.
        if (content != null) {
            try (FileOutputStream file = new FileOutputStream(out)) {
                file.write(content.getBytes());
            }
            // A 4 by 4 frame at time 0 is registered for the path, so a first frame can be read
            // from the video.
            ShadowMediaMetadataRetriever.addFrame(out, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        }
        // The countdown starts on another thread: its first tick shows the time left.
        TextView time = activity.findViewById(R.id.tv_record_time);
        // Keeps the text shown before the countdown's first tick, so the wait can tell when the
        // countdown has begun.
        String notStarted = time.getText().toString();
        waitFor(() -> {
            // Each poll runs the actions due on the test clock, since the countdown's first tick
            // may be scheduled after any single poll.
            clock.triggerActions();
            return !notStarted.equals(time.getText().toString());
        });
        // Advancing by seconds moves the countdown that far: 4 passes the minimum, 3 is refused
        // and 30 reaches the limit.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // At 30 the activity ends recording itself, so a stop click would only start a new one.
        if (seconds < 30) {
            click(activity.findViewById(R.id.iv_record));
        }
        return activity;
    }

    @Test
    public void recordingSavesANewDraftAndOpensTheEditor() throws Exception {
        loggedIn(newPhone());
        // dbId 0 asks for a new draft rather than adding to one.
        record(0, 4, "video one");

        Intent next = nextStarted();
        assertEquals(UploadDataActivity.class.getName(), next.getComponent().getClassName());
        TraceabilityData data = draft(next.getLongExtra("dbId", 0));
        assertEquals(1, data.getStep());
        // Removes brackets and quotes, turning ["key"] into the bare key the server's files are
        // stored under.
        String videoKey = data.getVideoUrls().replaceAll("[\\[\\]\"]", "");
        String frameKey = data.getFirstFrameUrls().replaceAll("[\\[\\]\"]", "");
        assertEquals("video one", new String(server.files().get(videoKey)));
        assertTrue(server.files().containsKey(frameKey));
        assertTrue(data.getHash_v(), data.getHash_v().contains("\"url\":\"" + videoKey + "\""));
        assertTrue(data.getHash_v(), data.getHash_v().contains("\"picture\":\"" + frameKey + "\""));
        // The hash must be 64 lowercase hex digits.
        assertTrue(data.getHash_v(), data.getHash_v().matches(".*\"hash\":\"[0-9a-f]{64}\".*"));
        assertTrue(data.getHash_v(), data.getHash_v().contains("\"north_latitude\":\"30.5\""));
    }

    @Test
    public void aRecordingOfThreeSecondsIsRefused() throws Exception {
        loggedIn(newPhone());
        int files = server.files().size();
        RecordActivity activity = record(0, 3, "too short");

        assertEquals(App.getInstance().getString(R.string.time_short), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused recording saves no draft and uploads no file.
        assertEquals(0, App.getInstance().getDaoSession().getTraceabilityDataDao().count());
        assertEquals(files, server.files().size());
    }

    @Test
    public void recordingStopsAtThirtySecondsAndAFailedUploadSavesNothing() throws Exception {
        loggedIn(newPhone());
        record(0, 30, "a long video");
        Intent next = nextStarted();
        assertEquals(UploadDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, draft(next.getLongExtra("dbId", 0)).getStep());

        // A second recording with no file written, again as a new draft.
        RecordActivity activity = record(0, 10, null);
        waitFor(() -> activity.getString(R.string.video_upload_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Only the first recording's draft exists.
        assertEquals(1, App.getInstance().getDaoSession().getTraceabilityDataDao().count());
    }
}

package com.garrania.traceabilitytool.ui.traceability;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.bean.TraceabilityData;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

/** Base of the tests of the draft screens: the drafts in the app's database, clicks. */
public abstract class DraftTest extends AppTest {

    protected static TraceabilityData draft(long dbId) {
        return App.getInstance().getDaoSession().getTraceabilityDataDao().load(dbId);
    }

    protected static final String HASH_V = "[{\"hash\":\"h1\",\"url\":\"app/share/v1.mp4\",\"address\":\"here\"}]";
    protected static final String STOR = "[{\"type\":\"1\",\"content\":\"apples\"}]";

    /** Stores a draft as the screens before the given step leave it. */
    protected static long storedDraft(int step, String check) {
        TraceabilityData data = new TraceabilityData();
        data.setStep(step);
        data.setHash_v(HASH_V);
        data.setVideoUrls("[\"app/share/v1.mp4\"]");
        data.setFirstFrameUrls("[\"app/share/f1.jpg\"]");
        data.setStor(STOR);
        data.setCheck(check);
        // time_g is the current time in milliseconds as a string.
        data.setTime_g(String.valueOf(System.currentTimeMillis()));
        // greenDAO's insert returns the new row id, which the screens take as dbId.
        return App.getInstance().getDaoSession().getTraceabilityDataDao().insert(data);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view under root showing this text (title bar actions have no id). */
    protected static void clickText(View root, String text) {
        click(withText(root, text));
    }

    static View withText(View view, String text) {
        // contentEquals compares characters only, so styled text still matches. The search is
        // depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no view shows the text; clickText then fails inside click.
        return null;
    }

    /** The next screen the app started, passing over the pickers started before. */
    protected static Intent nextScreen() throws Exception {
        Intent next = nextStarted();
        // Pickers are started by action, without a component, and are skipped.
        while (next.getComponent() == null) {
            next = nextStarted();
        }
        return next;
    }

    /** Answers the image picker the activity opened with a new picture; returns its file. */
    protected static File pickPicture(Activity activity, String name) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8x8 PNG, so the file decodes as a real image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return picture;
    }

    /** Presses confirm on the dialog shown last (the app's AlertDialog). */
    protected static void confirm() {
        // click idles the main looper, so the dialog's button handler runs before this returns.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }
}

package com.garrania.traceabilitytool;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host (README: "Start the app"): Robolectric creates App from the manifest,
 * the launcher activity runs against the stub server, and the screen it leads to is printed with
 * its visible texts. Not one of the tests (surefire's name patterns leave it out).
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // The launcher activity is looked up from the manifest, so this follows whichever activity
        // that is.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Robolectric only records a started activity, so the screen the launcher leads to is
        // built here as well.
        Intent next = nextStarted();
        activity = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Idling lets posted work fill the screen before its texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StringBuilder screen = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
        texts(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    /**
     * A view that is not visible skips its whole subtree, and empty texts are not printed.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

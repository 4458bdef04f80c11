/*
 * Robolectric tests that drive MainActivity after a login. Clicking a tab changes which fragment
 * is visible in the container. The hint banner's close button hides the banner. The publish button
 * starts RecordActivity. A test clock shows that the banner also hides itself after five seconds.
 * The second test swaps in that clock through RxJavaPlugins, so the @After hook has to restore the
 * real schedulers.
 */
package com.garrania.traceabilitytool.ui.main;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.ui.home.HomeFragment;
import com.garrania.traceabilitytool.ui.me.UserFragment;
import com.garrania.traceabilitytool.ui.traceability.RecordActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs, hint banner and publish button. */
public class MainActivityTest extends AppTest {

    @After
    public void realTime() {
        // Undoes the computation-scheduler handler that hintClosesByItselfAfterFiveSeconds
        // installs, so later tests in the same JVM get real schedulers again.
        RxJavaPlugins.reset();
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Runs the work the click posted to the main thread, such as a fragment transaction,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the one fragment shown in the container. */
    private static String shown(MainActivity main) {
        // Starts empty, so when no fragment is visible in fl_container the result is "".
        String shown = "";
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Appends a name only for a fragment in fl_container that is not hidden. Two visible
            // fragments would give their names joined together, so comparing the result with one
            // name proves that exactly that fragment is shown.
            shown += f.getId() == R.id.fl_container && !f.isHidden() ? f.getClass().getSimpleName() : "";
        }
        return shown;
    }

    @Test
    public void tabsSwitchFragmentsHintClosesOnTapPublishOpensRecord() throws Exception {
        loggedIn(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until a user info row exists locally before using the tabs.
        waitFor(() -> App.getInstance().getDaoSession().getUserInfoDao().count() > 0);
        assertEquals(HomeFragment.class.getSimpleName(), shown(main));
        click(main, R.id.tab_user);
        assertEquals(UserFragment.class.getSimpleName(), shown(main));
        click(main, R.id.tab_home);
        assertEquals(HomeFragment.class.getSimpleName(), shown(main));

        click(main, R.id.iv_close_hint);
        assertEquals(View.GONE, main.findViewById(R.id.cl_hint).getVisibility());

        click(main, R.id.ll_publish);
        // getNextStartedActivity returns the intent the click started, and its component names the
        // target class.
        assertEquals(RecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hintClosesByItselfAfterFiveSeconds() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now gets the test clock, so timers run on
        // virtual time. The handler is set before the activity is built so that the timer started
        // during setup uses it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        loggedIn(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View hint = main.findViewById(R.id.cl_hint);
        // At 4900 ms the banner must still be visible. The idle applies anything the clock
        // released to the main thread.
        clock.advanceTimeBy(4900, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, hint.getVisibility());
        // 100 ms more reaches 5000 ms in total, the moment the banner must be gone.
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, hint.getVisibility());
    }
}

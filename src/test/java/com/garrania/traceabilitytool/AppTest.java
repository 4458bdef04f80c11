package com.garrania.traceabilitytool;

import android.content.Intent;
import android.os.Looper;

import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.DataManager;
import com.garrania.traceabilitytool.core.bean.LoginInfo;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the app runs in Robolectric from its manifest (App, its Dagger graph and
 * database) against the stub server, which the settings of App and ImageURLHelper point at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is static and started only once, so test classes after the first reuse it.
        // Port 0 lets the system pick a free port.
        if (server == null) {
            server = StubServer.start(0);
            String url = "http://127.0.0.1:" + server.port();
            // All three settings get the stub server's address; the file store is under /files.
            System.setProperty("normal_domain_name", url);
            System.setProperty("trace_domain_name", url);
            System.setProperty("file_store", url + "/files");
        }
    }

    /**
     * Robolectric makes a new App for each test while statics stay: drop the graph App keeps for
     * getAppComponent(), so that dataManager() is built on this test's App.
     */
    @Before
    public void dropCachedGraph() throws Exception {
        // The static field is cleared through reflection. A graph left from an earlier test would
        // belong to that test's App.
        Field graph = App.class.getDeclaredField("appComponent");
        graph.setAccessible(true);
        graph.set(null, null);
    }

    /** Runs the main looper until the condition holds: the server's answers come on other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // The limit is 15 s. The main looper is idled every round, so callbacks posted from other
        // threads run before the check.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The next activity the app started, waiting for it to be started. */
    protected static Intent nextStarted() throws Exception {
        final Intent[] next = new Intent[1];
        // The lambda can only capture an effectively final local, so the intent is kept in an
        // array. getNextStartedActivity hands each intent out once, so the first non-null one is
        // kept.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static DataManager dataManager() {
        return App.getAppComponent().getDataManager();
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        // This always gives 11 digits starting 138, e.g. nanoTime ending ...12345678 gives
        // 13812345678.
        return String.valueOf(13800000000L + System.nanoTime() % 100000000L);
    }

    /** Logs a new user in at the server and stores the session as the login screen does. */
    protected static LoginInfo loggedIn(String phone) throws Exception {
        // LoginActivityTest takes the login screen's own path; the others start from a stored session.
        DataManager dm = dataManager();
        dm.getVerificationCode(phone, "86").blockingFirst();
        String code = server.lastCode(phone);
        Object data = dm.loginOrRegister(phone, code).blockingFirst().getData();
        Gson gson = new Gson();
        // getData() is untyped, so it goes to JSON and back to get a LoginInfo.
        LoginInfo info = gson.fromJson(gson.toJson(data), LoginInfo.class);
        dm.setLoginAccount(phone);
        // The code is stored as the password, as LoginActivityTest expects of the login screen.
        dm.setLoginPassword(code);
        dm.saveUserInfo(info);
        return info;
    }
}

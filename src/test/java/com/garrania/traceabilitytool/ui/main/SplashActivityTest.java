/*
 * Tests that SplashActivity, once set up, picks the next screen from the stored login. It opens
 * the main screen when the account has an ID record on the server and ID authentication when it
 * has none. It opens login when no account is stored or when the stored password is refused.
 */
package com.garrania.traceabilitytool.ui.main;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.core.bean.LoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;


import static org.junit.Assert.assertEquals;

/** The launcher logs in again with the stored account and opens the screen that fits. */
public class SplashActivityTest extends AppTest {

    private static String startedBySplash() throws Exception {
        // Setup alone is enough, because the splash starts the next screen on its own and
        // nextStarted reads that intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void storedAccountWithIdOnRecordOpensMain() throws Exception {
        LoginInfo info = loggedIn(newPhone());
        // blockingFirst waits for the server to store the ID details, so the splash sees them when
        // it logs in again.
        dataManager().add_id(info.getToken(), "Li Lei", "110101199001011234", "Farmer").blockingFirst();
        assertEquals(MainActivity.class.getName(), startedBySplash());
    }

    @Test
    public void noIdOpensIdAuthenticationNoAccountOrFailedLoginOpensLogin() throws Exception {
        loggedIn(newPhone());
        assertEquals(IDActivity.class.getName(), startedBySplash());

        // With the account and password cleared, the splash has nothing to log in with.
        dataManager().clearLoginAccountAndPwd();
        assertEquals(LoginActivity.class.getName(), startedBySplash());

        loggedIn(newPhone());
        // The new account's stored password is replaced, so the login that the splash repeats
        // fails.
        dataManager().setLoginPassword("x"); // a code the server refuses
        assertEquals(LoginActivity.class.getName(), startedBySplash());
    }
}

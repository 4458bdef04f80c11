/*
 * Checks that MainActivity opens LoginActivity, shows the not-logged-in toast and finishes itself
 * when the server does not accept the stored session.
 */
package com.garrania.traceabilitytool.base;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.ui.main.LoginActivity;
import com.garrania.traceabilitytool.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An answer saying the user is not logged in sends the user to Login. */
public class SessionExpiryTest extends AppTest {

    @Test
    public void notLoggedInAnswerOpensLoginAndClosesTheScreens() throws Exception {
        // The test relies on the server not knowing this token, so requests made with the stored
        // session are refused.
        dataManager().saveUserInfo(new LoginInfo(null, "1", "a token the server does not know"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Checked only after nextStarted has waited for the start, so the answer has been handled
        // by then.
        assertEquals(main.getString(R.string.not_login), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }
}

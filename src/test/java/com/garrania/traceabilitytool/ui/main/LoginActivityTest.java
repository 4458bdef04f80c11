/*
 * Drives LoginActivity with real taps and typing against the server. The first test asks for a
 * code, waits for the 60 second countdown, logs in, and checks that the token and user id from the
 * server are stored and passed to IDActivity. The second checks each refusal in order. The third
 * shows that a user whose ID is already on record goes straight to Main.
 */
package com.garrania.traceabilitytool.ui.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.core.bean.LoginInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Log in with a phone number and the code sent to it. */
public class LoginActivityTest extends AppTest {

    /**
     * Idles the main looper after the click so toasts and starts from the handler are visible to
     * the caller.
     */
    private static void click(LoginActivity login, int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text without touching the server; the next click reads it.
     */
    private static void type(LoginActivity login, int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    /**
     * Formats string resources the way the screen does, so expected texts follow the app's
     * resources.
     */
    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void sendCodeThenLogInStoresTheSessionAndOpensIdAuthentication() throws Exception {
        String phone = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.tf_phone_number, phone);
        click(login, R.id.tv_send_verify_code);
        // The code arrives at the server on another thread, so the test polls for it.
        waitFor(() -> server.lastCode(phone) != null);
        TextView sendCode = login.findViewById(R.id.tv_send_verify_code);
        // The send button's text changes to the countdown starting at 60 once the code has been
        // sent.
        waitFor(() -> sendCode.getText().toString().equals(string(R.string.code_count_down, "60")));

        type(login, R.id.tv_verify_code, server.lastCode(phone));
        // The agreement box must be ticked, or login is refused, as the next test shows.
        click(login, R.id.cb_user_agreement);
        click(login, R.id.tv_login);

        Intent next = nextStarted();
        assertEquals(IDActivity.class.getName(), next.getComponent().getClassName());
        StubServer.User user = server.users().stream().filter(u -> u.phone.equals(phone)).findFirst().get();
        // The token reaches IDActivity as the "token" extra and is also stored in DataManager.
        assertEquals(user.token, next.getStringExtra("token"));
        assertEquals(user.token, dataManager().getToken());
        assertEquals(user.user_id, dataManager().getUserId());
        assertEquals(phone, dataManager().getLoginAccount());
        // The stored login password is the verification code itself.
        assertEquals(server.lastCode(phone), dataManager().getLoginPassword());
    }

    @Test
    public void refusesUntickedAgreementEmptyPhoneEmptyAndWrongCode() throws Exception {
        // Each step fixes the previous refusal and breaks one more input, so each toast checks the
        // rule tested at that step.
        String phone = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.tf_phone_number, phone);
        type(login, R.id.tv_verify_code, "123456");
        click(login, R.id.tv_login);
        // With the box unticked, login is refused even though phone and code are filled.
        assertEquals(string(R.string.agree_with_agreement_first), ShadowToast.getTextOfLatestToast());

        click(login, R.id.cb_user_agreement);
        // A phone number of only a space counts as empty.
        type(login, R.id.tf_phone_number, " ");
        click(login, R.id.tv_login);
        assertEquals(string(R.string.phone_number_can_not_be_null), ShadowToast.getTextOfLatestToast());

        type(login, R.id.tf_phone_number, phone);
        type(login, R.id.tv_verify_code, "");
        click(login, R.id.tv_login);
        assertEquals(string(R.string.code_can_not_be_null), ShadowToast.getTextOfLatestToast());

        dataManager().getVerificationCode(phone, "86").blockingFirst();
        // Chooses a code that differs from the one sent: 000001 if the sent code is 000000,
        // otherwise 000000.
        type(login, R.id.tv_verify_code, server.lastCode(phone).equals("000000") ? "000001" : "000000");
        click(login, R.id.tv_login);
        // This toast carries the server's error text, and the test waits for it because the answer
        // arrives on another thread.
        waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login stores nothing: the account stays empty and the token null.
        assertEquals("", dataManager().getLoginAccount());
        assertNull(dataManager().getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void userWithAnIdOnRecordGoesToMain() throws Exception {
        String phone = newPhone();
        LoginInfo info = loggedIn(phone);
        // Records an ID for the user, then asks for a new code that the login screen can use.
        dataManager().add_id(info.getToken(), "Li Lei", "110101199001011234", "Farmer").blockingFirst();
        dataManager().getVerificationCode(phone, "86").blockingFirst();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.tf_phone_number, phone);
        type(login, R.id.tv_verify_code, server.lastCode(phone));
        click(login, R.id.cb_user_agreement);
        click(login, R.id.tv_login);
        // With an ID on record, login skips the ID form and opens Main.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

/*
 * Checks the ID form shown after a first login. A complete form is stored at the server and opens
 * Main. Each empty field is refused with its own toast, nothing is sent and no screen starts. The
 * title bar's first child and the back key both return to Login and finish the form.
 */
package com.garrania.traceabilitytool.ui.main;

import android.os.Looper;
import android.view.ViewGroup;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ID authentication after the first login. */
public class IDActivityTest extends AppTest {

    /**
     * The login token reaches IDActivity through its own createIntent.
     */
    private static IDActivity open(LoginInfo info) {
        return Robolectric.buildActivity(IDActivity.class,
                IDActivity.createIntent(RuntimeEnvironment.getApplication(), info.getToken())).setup().get();
    }

    /**
     * Fills the three fields, taps confirm, and idles the looper so the click's toast or start has
     * happened before the caller checks.
     */
    private static void confirm(IDActivity id, String name, String number, String position) {
        ((TextView) id.findViewById(R.id.tf_id_name)).setText(name);
        ((TextView) id.findViewById(R.id.tf_id_number)).setText(number);
        ((TextView) id.findViewById(R.id.tf_id_position)).setText(position);
        id.findViewById(R.id.tv_id_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullFormIsSentAndOpensMain() throws Exception {
        String phone = newPhone();
        IDActivity id = open(loggedIn(phone));
        confirm(id, "Li Lei", "110101199001011234", "Farmer");
        // nextStarted waits because the start follows the server's answer.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The server's user record for this phone shows what the form sent.
        StubServer.User user = server.users().stream().filter(u -> u.phone.equals(phone)).findFirst().get();
        assertEquals("Li Lei 110101199001011234 Farmer", user.full_name + " " + user.id_number + " " + user.position);
        assertTrue(id.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedBackAndTitleBarGoToLogin() throws Exception {
        String phone = newPhone();
        IDActivity id = open(loggedIn(phone));
        // A name of only a space counts as empty.
        confirm(id, " ", "110101199001011234", "Farmer");
        assertEquals(id.getString(R.string.name_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        confirm(id, "Li Lei", "", "Farmer");
        assertEquals(id.getString(R.string.id_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        confirm(id, "Li Lei", "110101199001011234", "");
        assertEquals(id.getString(R.string.position_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        // The ID number still missing at the server shows none of the refused forms was sent.
        assertNull(server.users().stream().filter(u -> u.phone.equals(phone)).findFirst().get().id_number);
        // No screen was started by any refused confirm.
        assertNull(shadowOf(id).getNextStartedActivity());

        ((ViewGroup) id.findViewById(R.id.title_bar)).getChildAt(0).performClick();
        // The title bar's first child leads back to Login and closes the form.
        assertEquals(LoginActivity.class.getName(), shadowOf(id).getNextStartedActivity().getComponent().getClassName());
        assertTrue(id.isFinishing());

        // A second user checks that the back key takes the same path.
        IDActivity other = open(loggedIn(newPhone()));
        other.onBackPressed();
        assertEquals(LoginActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}

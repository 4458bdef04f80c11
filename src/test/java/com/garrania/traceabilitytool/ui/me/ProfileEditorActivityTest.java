/*
 * Tests ProfileEditorActivity opened from the nickname row. The input is single-line. Text that is
 * only whitespace is refused with a toast and the editor stays open. Other text is returned
 * trimmed under KEY_CONTENT as the editor finishes.
 */
package com.garrania.traceabilitytool.ui.me;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileEditorActivityTest extends AppTest {

    @Test
    public void editorRefusesEmptyInputAndReturnsTheText() throws Exception {
        PersonalInfoActivityTest.storeUser(loggedIn(newPhone()));
        PersonalInfoActivity personal = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        personal.findViewById(R.id.rl_nick_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileEditorActivity editor = Robolectric.buildActivity(ProfileEditorActivity.class, nextStarted()).setup().get();
        EditText input = editor.findViewById(R.id.et_user_info);
        // A nickname is one line.
        assertEquals(0, input.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        // Two spaces count as empty: the plz_input_info toast appears and the editor does not
        // finish.
        input.setText("  ");
        PersonalInfoActivityTest.clickText(editor.getWindow().getDecorView(), editor.getString(R.string.confirm));
        assertEquals(editor.getString(R.string.plz_input_info), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        // Surrounding spaces are trimmed, so " 小王 " comes back as "小王".
        input.setText(" 小王 ");
        PersonalInfoActivityTest.clickText(editor.getWindow().getDecorView(), editor.getString(R.string.confirm));
        assertTrue(editor.isFinishing());
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals("小王", result.getStringExtra(PersonalInfoActivity.KEY_CONTENT));
    }
}

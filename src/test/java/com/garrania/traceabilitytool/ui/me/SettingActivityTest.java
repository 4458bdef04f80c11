/*
 * Tests the settings list. The cache row shows the image cache folder's size in megabytes to two
 * decimals, and confirming its dialog deletes the cache. The feedback row opens a dialog that
 * offers only a confirm button. The logout row, once confirmed, starts login and finishes both
 * screens. It also clears cookies, the stored login and user rows, and the stored account and
 * password. The second test cancels both dialogs and checks that nothing changes. Rows are reached
 * by adapter position through tap, row and rowText, and dialogs are answered through confirm and
 * cancel.
 */
package com.garrania.traceabilitytool.ui.me;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ListView;
import android.widget.TextView;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.ui.main.LoginActivity;
import com.garrania.traceabilitytool.ui.main.MainActivity;
import com.garrania.traceabilitytool.utils.FolderManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTest {

    @Test
    public void cacheFeedbackAndLogout() throws Exception {
        PersonalInfoActivityTest.storeUser(loggedIn(newPhone()));
        File cached = new File(FolderManager.getInstance().getOSSImageCacheDir(), "img.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 1024 × 1024 bytes is 1 MiB, which the cache row reports as "1.00M".
            out.write(new byte[1024 * 1024]);
        }
        // A cookie is set so that the clearing done by logout can be checked afterwards.
        CookieManager.getInstance().setCookie("http://127.0.0.1", "sid=1");
        // MainActivity is built only so the test can check that logout finishes it too.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListView list = setting.findViewById(R.id.lv_setting);

        // Three sections of one row each (section header, then row): cache, feedback, log out.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals(setting.getString(R.string.clear_cache), rowText(list, 1, R.id.tv_cell_title));
        assertEquals(setting.getString(R.string.logout), rowText(list, 5, R.id.tv_cell_title));
        // Position 3 is the feedback row and shows the indicator arrow; position 5, logout, hides
        // it.
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.iv_cell_indicator).getVisibility());
        assertEquals(View.GONE, row(list, 5).findViewById(R.id.iv_cell_indicator).getVisibility());
        assertEquals("1.00M", rowText(list, 1, R.id.tv_detail_text));

        tap(list, 1);
        confirm();
        // Confirming deletes the file, and the row then reports "0.00M".
        assertFalse(cached.exists());
        assertEquals("0.00M", rowText(list, 1, R.id.tv_detail_text));

        tap(list, 3);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        // The feedback message must contain an "@".
        assertTrue(((TextView) feedback.findViewById(android.R.id.message)).getText().toString().contains("@"));
        // The negative button is hidden, so the dialog can only be confirmed.
        assertEquals(View.GONE, ((AlertDialog) feedback).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        confirm();

        tap(list, 5);
        confirm();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
        assertNull(CookieManager.getInstance().getCookie("http://127.0.0.1"));
        assertTrue(App.getInstance().getDaoSession().getLoginInfoDao().loadAll().isEmpty());
        assertTrue(App.getInstance().getDaoSession().getUserInfoDao().loadAll().isEmpty());
        // After logout both stored credentials read back as empty strings.
        assertEquals("", dataManager().getLoginAccount());
        assertEquals("", dataManager().getLoginPassword());
    }

    @Test
    public void cancelKeepsTheCacheAndTheSession() throws Exception {
        String phone = newPhone();
        loggedIn(phone);
        File cached = new File(FolderManager.getInstance().getOSSImageCacheDir(), "img.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 512 × 1024 bytes is half a MiB, shown as "0.50M".
            out.write(new byte[512 * 1024]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListView list = setting.findViewById(R.id.lv_setting);
        tap(list, 1);
        cancel();
        assertTrue(cached.exists());
        assertEquals("0.50M", rowText(list, 1, R.id.tv_detail_text));
        // Cancelling logout leaves the screen open, the account equal to the phone and the login
        // row in place.
        tap(list, 5);
        cancel();
        assertFalse(setting.isFinishing());
        assertEquals(phone, dataManager().getLoginAccount());
        assertFalse(App.getInstance().getDaoSession().getLoginInfoDao().loadAll().isEmpty());
    }

    private static void cancel() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(ListView list, int position) {
        // getChildAt indexes only the visible children, so the first visible position is
        // subtracted. A row scrolled out of view gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String rowText(ListView list, int position, int id) {
        // Advances the main looper by 50 ms so that work posted with a short delay runs before the
        // row is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void tap(ListView list, int position) {
        // The click goes to the row's ll_item_content view.
        row(list, position).findViewById(R.id.ll_item_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Checks that the user tab of MainActivity shows the user the server returns and that its three
 * buttons open the settings, profile and coin-buying screens. Before the activity starts, the test
 * sets the user's name and intro through the data manager, inserts an older UserInfo row locally
 * and sets the user's money on the server to "25". It then waits until the home screen's user
 * fetch has stored a row with that money and left one row only. clearStarted empties Robolectric's
 * queue of started activities, so each nextStarted afterwards answers exactly one click.
 */
package com.garrania.traceabilitytool.ui.me;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.core.bean.UserInfo;
import com.garrania.traceabilitytool.greendao.UserInfoDao;
import com.garrania.traceabilitytool.ui.main.MainActivity;
import com.garrania.traceabilitytool.ui.main.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserFragmentTest extends AppTest {

    @Test
    public void userTabShowsStoredUserAndOpensItsScreens() throws Exception {
        LoginInfo login = loggedIn(newPhone());
        // Sets the name and intro that the tab must show later.
        dataManager().add_id(login.getToken(), "张三", "110101199001011234", "果园主").blockingFirst();
        // A user stored at an earlier start, before coins were bought at the server.
        UserInfo earlier = new UserInfo();
        earlier.setFull_name("旧名");
        // A local row with another name: after start the count must be 1, so the fetched user has
        // to replace this row, not join it.
        App.getInstance().getDaoSession().getUserInfoDao().insert(earlier);
        // The user is found on the server by id and given money "25" there, so the value can only
        // reach the screen through the fetch.
        for (StubServer.User user : server.users()) {
            if (user.user_id.equals(login.getUser_id())) {
                user.money = "25";
            }
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home's /seluser stores the user the tab shows, in place of the earlier one.
        waitFor(() -> App.getInstance().getDaoSession().getUserInfoDao().queryBuilder()
                .where(UserInfoDao.Properties.Money.eq("25")).count() > 0);
        // Exactly one stored user remains, which shows the earlier row was replaced.
        assertEquals(1, App.getInstance().getDaoSession().getUserInfoDao().count());
        main.findViewById(R.id.tab_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("果园主", ((TextView) main.findViewById(R.id.tv_user_intro)).getText().toString());
        // The coins label is a fixed prefix followed by the money value fetched from the server.
        assertEquals("小柿饼:25", ((TextView) main.findViewById(R.id.tv_coins_num)).getText().toString());
        TabLayout tabs = main.findViewById(R.id.tl_my_data);
        // Two tabs, incomplete first and uploaded second, with the pager's items in the same
        // order.
        assertEquals(2, tabs.getTabCount());
        assertEquals(main.getString(R.string.incomplete_data), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.uploaded_data), tabs.getTabAt(1).getText().toString());
        ViewPager pager = main.findViewById(R.id.vp_my_data);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof IncompleteFragment);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof UploadedDataFragment);

        // Drops the activities started while MainActivity was set up, so the next nextStarted sees
        // the settings screen.
        clearStarted();
        main.findViewById(R.id.iv_more_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.tv_edit_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PersonalInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.tv_buy_coins).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent buy = nextStarted();
        assertEquals(WebActivity.class.getName(), buy.getComponent().getClassName());
        // Only the scheme of the buying page's URL is checked.
        assertTrue(buy.getStringExtra("url").startsWith("http"));
    }

    /**
     * The loop has an empty body: each getNextStartedActivity call removes one intent, until the
     * queue returns null.
     */
    private static void clearStarted() {
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }
}

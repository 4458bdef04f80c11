/*
 * Tests the two links that open WebActivity: the clickable span in the login screen's agreement
 * text and the buy button on the User tab. shown() receives each resulting intent. It launches
 * WebActivity from that intent and returns the title bar text and the URL the WebView last loaded,
 * joined by a space.
 */
package com.garrania.traceabilitytool.ui.main;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;

import org.junit.Test;
import org.robolectric.Robolectric;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The agreement link and the buy links open a page under its title. */
public class WebActivityTest extends AppTest {

    /** Opens the page the intent asks for; returns its title and the url the web view loaded. */
    private static String shown(Intent intent) {
        // Checks the target first, so a link that starts some other screen fails here rather than
        // inside WebActivity.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The title is read as the title bar's second child (index 1), so this depends on the
        // order of children in that layout.
        TextView title = (TextView) ((ViewGroup) web.findViewById(R.id.title_bar)).getChildAt(1);
        return title.getText() + " " + shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void agreementLinkOnLoginAndBuyLinkOnUserTabOpenTheirPages() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView agreement = login.findViewById(R.id.tv_user_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        assertEquals(login.getString(R.string.user_agreement_title) + " file:///android_asset/useragreement.html",
                shown(shadowOf(login).getNextStartedActivity()));

        loggedIn(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user info row must exist before the User tab is opened.
        waitFor(() -> App.getInstance().getDaoSession().getUserInfoDao().count() > 0);
        main.findViewById(R.id.tab_user).performClick();
        // Idling lets the tab switch finish, so tv_buy_coins is in the view tree when it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_buy_coins).performClick();
        assertEquals("购买溯源码 http://admin.shop.example/Wxline/index?ex_id=X1GD3s&ttid=713",
                shown(shadowOf(main).getNextStartedActivity()));
    }
}

/*
 * Opens the country picker from Login and checks it against the bundled plist. Each section gives
 * one header row plus its countries. The test touches the bottom of the side index to jump to the
 * last section, taps that section's first country, and hands the result back to Login, which must
 * show the name and code.
 */
package com.garrania.traceabilitytool.ui.main;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.garrania.traceabilitytool.AppTest;
import com.garrania.traceabilitytool.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pick the country code on its own screen; Login shows it. */
public class CountryListActivityTest extends AppTest {

    @Test
    public void sectionsFromThePlistSideIndexScrollsTapReturnsNameAndCodeToLogin() throws Exception {
        // Robolectric records the start for a result rather than running it, so the picker is
        // built from the recorded intent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rl_phone_number_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class, pick.intent).setup().get();
        ListView list = countries.findViewById(R.id.lv_country);
        waitFor(() -> list.getAdapter().getCount() > 0);

        NSDictionary plist = (NSDictionary) PropertyListParser.parse(
                RuntimeEnvironment.getApplication().getAssets().open("countryCodeSorted.plist"));
        // The test takes the key order as the list's section order.
        String[] sections = plist.allKeys();
        int rows = 0;
        for (String section : sections) {
            rows += 1 + ((NSArray) plist.get(section)).count();
        }
        // Example: sections of 3 and 2 countries give rows 4 + 3 = 7. The last header is at 7 - 1
        // - 2 = 4, followed by rows 5 and 6.
        int lastHeader = rows - 1 - ((NSArray) plist.get(sections[sections.length - 1])).count();
        assertEquals(rows, list.getAdapter().getCount());

        View side = countries.findViewById(R.id.sv_country);
        long now = SystemClock.uptimeMillis();
        // Touching the side index's bottom pixel selects its last section.
        side.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, side.getHeight() - 1, 0));
        // Either the last header reaches the top, or the list can scroll no further because the
        // last section is too short to reach the top.
        waitFor(() -> list.getFirstVisiblePosition() == lastHeader || !list.canScrollVertically(1));
        // Child views are indexed from the first visible row, so the adapter position is shifted
        // by it.
        TextView header = list.getChildAt(lastHeader - list.getFirstVisiblePosition()).findViewById(R.id.cell_section_view_text);
        assertEquals(sections[sections.length - 1], header.getText().toString());

        NSDictionary country = (NSDictionary) ((NSArray) plist.get(sections[sections.length - 1])).objectAtIndex(0);
        // The row right after the header is the section's first country.
        list.getChildAt(lastHeader + 1 - list.getFirstVisiblePosition()).findViewById(R.id.ll_item_content).performClick();
        assertEquals(true, countries.isFinishing());
        // The result is not delivered to Login on its own, so the test passes the picker's result
        // code and intent by hand.
        shadowOf(login).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals(country.objectForKey("name") + " +" + country.objectForKey("code"),
                ((TextView) login.findViewById(R.id.tv_address)).getText().toString());
    }
}

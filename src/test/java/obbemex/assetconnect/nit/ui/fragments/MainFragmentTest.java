/*
 * Taps the tiles of the dashboard's main screen and checks what each one does: a web page
 * activity, a dial intent, an SMS dialog, a mail chooser, the login screen or a fragment swap. tap
 * clicks a tile, runs the main looper and returns the intent Robolectric recorded. When a test
 * needs to inspect the page, it builds that intent into an activity.
 */
package obbemex.assetconnect.nit.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.ui.activities.LinksActivity;
import obbemex.assetconnect.nit.ui.activities.LoginActivity;

public class MainFragmentTest extends PortalTestBase {

    private static Intent tap(DashboardActivity dashboard, int tileId) {
        dashboard.findViewById(tileId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started intents without launching them.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void tilesOpenWebPagesDialShowTheSmsDialogAndMail() {
        // With no login, the tiles tested here work without a session.
        DashboardActivity dashboard = dashboard(null);
        LinksActivity page = Robolectric.buildActivity(LinksActivity.class, tap(dashboard, R.id.llMarket)).setup().get();
        assertEquals("Markets", page.getSupportActionBar().getTitle());
        assertEquals("https://funds.example/portal/Markets.aspx",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // Clicks each ImageButton in the toolbar, where the navigation button sits, and the page
        // then finishes.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(page.isFinishing());

        Intent dial = tap(dashboard, R.id.llPhone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0800-00000", dial.getDataString());
        tap(dashboard, R.id.llSms);
        waitForDialog("For SMS subscription please call : 0800-00000");
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
        Intent mail = tap(dashboard, R.id.llMail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"info@funds.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void aDownloadThatNoAppOpensShowsAMessage() {
        LinksActivity page = Robolectric.buildActivity(LinksActivity.class, tap(dashboard(null), R.id.llMarket)).setup().get();
        // Makes starting an activity that nothing resolves throw, as on a device, so the
        // download's attempt to open the file fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The listener is called directly with a MIME type no app here handles, and the page
        // reports this in a toast.
        shadowOf((WebView) page.findViewById(R.id.webview)).getDownloadListener().onDownloadStart(
                "https://funds.example/portal/factsheet.fsx", "", "attachment", "application/x-factsheet", 100);
        assertEquals("No app found to open this file.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginTileLogsInOrOpensThePortfolioAndNewsTileOpensTheNews() throws Exception {
        DashboardActivity loggedOut = dashboard(null);
        assertEquals("LOGIN", ((TextView) loggedOut.findViewById(R.id.tvLogin)).getText().toString());
        assertEquals(LoginActivity.class.getName(), tap(loggedOut, R.id.llLogin).getComponent().getClassName());
        tap(loggedOut, R.id.llNews);
        assertTrue(loggedOut.getSupportFragmentManager().findFragmentById(R.id.fragment_container_main) instanceof NewsFragment);

        DashboardActivity loggedIn = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        // Home is selected so that the main screen shows again, with the logged-in label.
        select(loggedIn, R.id.nav_home);
        assertEquals("PORTFOLIO", ((TextView) loggedIn.findViewById(R.id.tvLogin)).getText().toString());
        // Once logged in, the same tile swaps in the portfolio fragment instead of starting login.
        tap(loggedIn, R.id.llLogin);
        assertTrue(loggedIn.getSupportFragmentManager().findFragmentById(R.id.fragment_container_main) instanceof HomeFragment);
    }
}

/*
 * Checks the dashboard's navigation drawer against the portal server. It covers which fragment or
 * activity each item opens, the heading each sets, which items are visible with and without a
 * login, and the logout confirmation. Dashboards are opened through PortalTestBase.dashboard, with
 * a login reply fetched from the portal or with none. Items are chosen by calling the activity's
 * own selection handler. Results are read from the main fragment container, the heading text and
 * the shadow's record of started activities.
 */
package obbemex.assetconnect.nit.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.ui.fragments.HomeFragment;
import obbemex.assetconnect.nit.ui.fragments.MainFragment;
import obbemex.assetconnect.nit.ui.fragments.NewsFragment;
import obbemex.assetconnect.nit.ui.fragments.SettingsFragment;

public class DashboardActivityTest extends PortalTestBase {

    /**
     * Returns the fragment currently in the main container, or null if none was added.
     */
    private static Fragment shown(DashboardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container_main);
    }

    private static String heading(DashboardActivity dashboard) {
        return ((TextView) dashboard.findViewById(R.id.textViewTitle)).getText().toString();
    }

    /** The titles of the drawer's visible items. */
    private static String visibleItems(DashboardActivity dashboard) {
        Menu menu = ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                titles.append(titles.length() == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
            }
        }
        return titles.toString();
    }

    @Test
    public void drawerItemsOpenTheirScreensWithTheirHeadingsAndBackOpensTheDrawer() throws Exception {
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        // Logged in, the dashboard opens on HomeFragment, while nav_home later shows MainFragment
        // and nav_portfolio returns to HomeFragment.
        assertTrue(shown(dashboard) instanceof HomeFragment);
        select(dashboard, R.id.nav_news);
        assertTrue(shown(dashboard) instanceof NewsFragment);
        assertEquals("ALERTS", heading(dashboard));
        select(dashboard, R.id.nav_settings);
        assertTrue(shown(dashboard) instanceof SettingsFragment);
        assertEquals("SETTINGS", heading(dashboard));
        // Confirms that the fragment items started no activity, so the next started intent read
        // belongs to the complaint item alone.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        select(dashboard, R.id.nav_complaint);
        Intent complaint = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LinksActivity.class.getName(), complaint.getComponent().getClassName());
        assertEquals("https://portal.example/Complains.aspx", complaint.getStringExtra("Url"));
        // The complaint page opens in another activity, yet the dashboard's own heading still
        // changes.
        assertEquals("Complaint / Suggestion", heading(dashboard));
        select(dashboard, R.id.nav_home);
        assertTrue(shown(dashboard) instanceof MainFragment);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.imageviewLogo).getVisibility());
        select(dashboard, R.id.nav_portfolio);
        assertTrue(shown(dashboard) instanceof HomeFragment);

        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // Back pressed while a drawer screen is shown opens the drawer instead of finishing the
        // activity, as the last two asserts check.
        dashboard.onBackPressed();
        // The drawer slides as it is drawn: run its frames.
        for (int frame = 0; frame < 50 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
            // Each pass advances the clock 20 ms and calls computeScroll so the drawer's scroller
            // moves. After 50 frames, one second in all, the assert below fails if the drawer is
            // still closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void calculatorItemShowsTheCalculatorPage() throws Exception {
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        select(dashboard, R.id.nav_taxCalculator);
        assertEquals("CALCULATORS", heading(dashboard));
        // The calculator fragment holds a WebView, and its shadow records the last URL it was
        // asked to load without fetching the page.
        WebView page = shown(dashboard).getView().findViewById(R.id.webview);
        assertEquals("http://calculator.example/tax-calculator.php", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void menuFollowsTheLoginState() throws Exception {
        // A null login opens the logged-out dashboard, which starts on MainFragment.
        DashboardActivity loggedOut = dashboard(null);
        assertTrue(shown(loggedOut) instanceof MainFragment);
        assertEquals("Home, Login", visibleItems(loggedOut));
        // Logged out, selecting nav_logout starts LoginActivity directly, with no confirmation
        // dialog.
        select(loggedOut, R.id.nav_logout);
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        // Logged in, the drawer shows eight items, and Login is not among them.
        assertEquals("Home, Portfolio, Purchase, Redemption, Fund Transfer, Reports, Complaint / Suggestion, Logout",
                visibleItems(dashboard(portalLogin("DEMOUSER1", "Demo@1234"))));
    }

    @Test
    public void logoutAsksAndOnlyYesLeavesADashboardThatIsLoggedOut() throws Exception {
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        select(dashboard, R.id.nav_logout);
        // The negative button only dismisses the dialog; the dashboard stays open and logged in
        // for the second attempt.
        press(waitForDialog("Are you sure you want to log out?"), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dashboard.isFinishing());

        select(dashboard, R.id.nav_logout);
        press(waitForDialog("Are you sure you want to log out?"), DialogInterface.BUTTON_POSITIVE);
        // Yes finishes this dashboard and starts a new one; building an activity from that
        // relaunch intent shows it carries no login.
        assertTrue(dashboard.isFinishing());
        Intent relaunch = shadowOf(dashboard).getNextStartedActivity();
        DashboardActivity loggedOut = Robolectric.buildActivity(DashboardActivity.class, relaunch).setup().get();
        // The static login reply, which PortalTestBase also clears before each test, is null again
        // after logging out.
        assertNull(DashboardActivity.loginResponse);
        assertTrue(shown(loggedOut) instanceof MainFragment);
        assertEquals("Home, Login", visibleItems(loggedOut));
        assertEquals("LOGIN", ((TextView) loggedOut.findViewById(R.id.tvLogin)).getText().toString());
    }
}

/*
 * Checks the dashboard's news screen against the portal's news list. One test expects the rows
 * newest first and a swipe refresh to pick up an item added to the portal afterwards. The other
 * empties the list and expects the portal's message in a dialog instead. Rows are read as strings
 * through HomeFragmentTest.rows.
 */
package obbemex.assetconnect.nit.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import portal.PortalState;

public class NewsFragmentTest extends PortalTestBase {

    /** Pulls the list down as far as a refresh needs: the layout calls its refresh listener. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // setRefreshing(true) only shows the spinner and never notifies the listener. So the
        // listener is read from the layout's private mListener field and invoked by hand.
        // getDeclaredField throws NoSuchFieldException if the library has no field of that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is switched on first so that the assertion after the reload can see the
        // screen turn it off again.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void alertsListTheNewsNewestFirstAndAPullReloadsThem() throws Exception {
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        select(dashboard, R.id.nav_news);
        RecyclerView list = dashboard.findViewById(R.id.recyclerView_news);
        // Each row string joins the description and issue date with " | ". The newest item must
        // come first, and the dividend item must come last of the three.
        waitFor(() -> HomeFragmentTest.rows(list).size() == 3);
        assertEquals("Growth Fund prices for 17/12/2026 are now available. | 17/12/2026 18:00:00",
                HomeFragmentTest.rows(list).get(0));
        assertTrue(HomeFragmentTest.rows(list).get(2).startsWith("Income Fund declares an interim dividend"));

        JsonObject item = new JsonObject();
        // The new item carries the keys the screen reads: id, description and issue date, the date
        // formatted by PortalState.dateTime from the portal state's clock.
        item.addProperty("id", "4");
        item.addProperty("newDescription", "Money Market Fund is open for new investors.");
        item.addProperty("newsIssueDate", PortalState.dateTime(portal.state().now()));
        // The item only goes into the portal's list; the screen shows it only after the pull below
        // reloads.
        portal.state().list("news").add(item);
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipeRefresh_news);
        pull(swipe);
        waitFor(() -> HomeFragmentTest.rows(list).size() == 4);
        assertTrue(HomeFragmentTest.rows(list).toString().contains("Money Market Fund is open for new investors."));
        // Once the reload finishes, the layout must leave its refreshing state, or the spinner
        // would stay on screen.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void withoutNewsThePortalsTextIsShown() {
        // Three removals at index 0 take out the first three entries, which is every item the
        // other test counts. The portal therefore answers with no news.
        portal.state().list("news").remove(0);
        portal.state().list("news").remove(0);
        portal.state().list("news").remove(0);
        DashboardActivity dashboard = dashboard(null);
        // The news tile on the dashboard is tapped instead of the drawer, so the empty answer ends
        // in a dialog rather than a list.
        dashboard.findViewById(R.id.llNews).performClick();
        waitForDialog("There are no alerts at the moment.");
    }
}

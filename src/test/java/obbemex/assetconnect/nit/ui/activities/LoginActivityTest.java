/*
 * Drives the login screen against the portal server. A known user's login starts the dashboard
 * with the parsed reply as the "login" parcelable extra and finishes the login screen. The test
 * then inspects the reply's user, account flags, first two folios and the first account's
 * holdings. Empty fields are caught on the screen, while a wrong password and an unknown user get
 * different toasts from the server's replies.
 */
package obbemex.assetconnect.nit.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.WebViewActivity;
import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.data.models.LoginResponse;

public class LoginActivityTest extends PortalTestBase {

    /**
     * Uses a new activity per call and fills both fields before the click, so validation always
     * sees the pair given.
     */
    private LoginActivity login(String userId, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.etUsername)).setText(userId);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    @Test
    public void knownUserOpensTheDashboardWithTheLoginReply() {
        LoginActivity activity = login("DEMOUSER1", "Demo@1234");

        // The login request is asynchronous, so the test waits for the started intent instead of
        // reading it at once.
        Intent dashboard = waitForStarted(activity);
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        LoginResponse reply = dashboard.getParcelableExtra("login");
        assertEquals("DEMOUSER1", reply.getLogin().getUser().getUserid());
        assertTrue(reply.getLogin().getUmsAccountExists());
        assertTrue(reply.getLogin().getVpsAccountExists());
        Account unitTrust = reply.getLogin().getAccounts().get(0);
        // Worked value: 1500 × 10.52 = 15780.00, plus 800 × 24.86 = 19888.00, gives the expected
        // 35668.00, formatted with two decimals.
        assertEquals("1001", unitTrust.getFolioNumber());
        // 1500 IF units at 10.52 and 800 GF units at 24.86
        assertEquals("35668.00", unitTrust.portfolioInvestmentValue);
        assertEquals("1500.0000", unitTrust.getUserFundBalances().get(0).getFundUnits());
        assertFalse(unitTrust.getFundNavPriceData().isEmpty());
        // The second account's folio is the first one's number with a "-01" suffix.
        assertEquals("1001-01", reply.getLogin().getAccounts().get(1).getFolioNumber());
    }

    @Test
    public void emptyUserNameOrPasswordIsRefused() {
        // An empty field sets an error on its EditText and shows the same string as a toast, both
        // read at once before any request.
        LoginActivity activity = login("", "Demo@1234");
        String enterUsername = activity.getString(R.string.enterUsername);
        assertEquals(enterUsername, ((EditText) activity.findViewById(R.id.etUsername)).getError().toString());
        assertEquals(enterUsername, ShadowToast.getTextOfLatestToast());

        activity = login("DEMOUSER1", "");
        String enterPassword = activity.getString(R.string.enterPassword);
        assertEquals(enterPassword, ((EditText) activity.findViewById(R.id.etPassword)).getError().toString());
        assertEquals(enterPassword, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordAndUnknownUserAreToldApart() {
        // A wrong password leaves the login screen open; the unknown user below must produce a
        // different message.
        LoginActivity activity = login("DEMOUSER1", "wrong");
        waitFor(() -> "Wrong username or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        login("NOBODY", "Demo@1234");
        waitFor(() -> "User ID does not exist.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void termsOpenTheTermsScreen() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // The terms link starts WebViewActivity, waited for in the same way as the dashboard.
        activity.findViewById(R.id.tvTerms).performClick();
        assertEquals(WebViewActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
    }
}

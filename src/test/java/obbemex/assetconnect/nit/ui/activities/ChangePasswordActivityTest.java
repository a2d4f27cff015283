/*
 * Drives the change-password screen, reached from the settings of a user logged in at the portal
 * server, and checks the outcome by logging in at the portal directly rather than through the UI.
 * One test changes the password and shows that only the new one now works. The other shows that
 * local validation and a wrong current password leave the stored password unchanged. Each test
 * starts from the portal state reset in PortalTestBase, so the first test's change does not carry
 * over.
 */
package obbemex.assetconnect.nit.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;

public class ChangePasswordActivityTest extends PortalTestBase {

    /** Settings of the logged-in DEMOUSER1, then "Change Password": the screen it opens. */
    private ChangePasswordActivity openFromSettings() throws Exception {
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        select(dashboard, R.id.nav_settings);
        dashboard.findViewById(R.id.button_changePassword).performClick();
        // The started intent is read straight after the click, without waiting, so the settings
        // button must start the screen synchronously and carry the logged-in user ID as an extra.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("DEMOUSER1", intent.getStringExtra("userId"));
        return Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
    }

    /**
     * All three fields are set before each click, so every submission fully replaces the previous
     * text.
     */
    private static void submit(ChangePasswordActivity activity, String current, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.editText_oldPassword)).setText(current);
        ((EditText) activity.findViewById(R.id.editText_newPassword)).setText(password);
        ((EditText) activity.findViewById(R.id.editText_confirmPassword)).setText(confirm);
        activity.findViewById(R.id.button_submit).performClick();
    }

    @Test
    public void settingsChangeThePasswordAndTheNewOneLogsIn() throws Exception {
        ChangePasswordActivity activity = openFromSettings();
        submit(activity, "Demo@1234", "New@5678", "New@5678");
        press(waitForDialog("Password changed successfully."), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        // A meta code of "200" shows the portal accepted the new password, while the old one now
        // yields no login object.
        assertEquals("200", portalLogin("DEMOUSER1", "New@5678").getMeta().getCode());
        assertNull(portalLogin("DEMOUSER1", "Demo@1234").getLogin());
    }

    @Test
    public void emptyFieldsMismatchAndAWrongCurrentPasswordChangeNothing() throws Exception {
        ChangePasswordActivity activity = openFromSettings();
        // The toasts are read at once, without waitFor, so empty and mismatched fields are refused
        // on the screen before any request is sent.
        submit(activity, "Demo@1234", "", "");
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        submit(activity, "Demo@1234", "New@5678", "New@5679");
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());

        // Only this submission reaches the portal; its error dialog leaves the screen open, and
        // the original password still logs in.
        submit(activity, "Wrong@1234", "New@5678", "New@5678");
        waitForDialog("Current password is not correct.");
        assertFalse(activity.isFinishing());
        assertEquals("200", portalLogin("DEMOUSER1", "Demo@1234").getMeta().getCode());
    }
}

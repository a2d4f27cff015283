/*
 * Submits the forgot-password form against the portal server and checks each outcome. A matching
 * user ID and CNIC gets a mail and a dialog whose OK closes the screen. A mismatch shows the
 * server's message, and an empty field is refused on the screen. An HTTP error status produces a
 * generic toast.
 */
package obbemex.assetconnect.nit.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import portal.PortalServer;

public class ForgotPasswordActivityTest extends PortalTestBase {

    /**
     * Each call starts a fresh activity, so text from an earlier submission never carries into a
     * later one.
     */
    private ForgotPasswordActivity submit(String userId, String cnic) {
        ForgotPasswordActivity activity = Robolectric.setupActivity(ForgotPasswordActivity.class);
        ((EditText) activity.findViewById(R.id.etUserId)).setText(userId);
        ((EditText) activity.findViewById(R.id.etCnic)).setText(cnic);
        activity.findViewById(R.id.btnSubmit).performClick();
        return activity;
    }

    @Test
    public void matchingUserAndCnicGetAMailAndTheScreenCloses() {
        // The user ID is typed in lower case here and still counts as matching the CNIC.
        ForgotPasswordActivity activity = submit("demouser1", "35202-1234567-1");
        Dialog dialog = waitForDialog("Visit your registered email ID to proceed.");
        // The mail is looked up by recipient in the portal's recorded state; a non-null result
        // shows one was sent.
        assertNotNull(portal.state().lastMailTo("ahmed.khan@example.com"));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mismatchShowsTheServersErrorAndEmptyFieldsAreRefused() {
        ForgotPasswordActivity activity = submit("DEMOUSER1", "42101-7654321-2");
        waitForDialog("User ID and CNIC do not match.");
        assertFalse(activity.isFinishing());

        // The toast is read at once, so the empty CNIC is refused before any request is made.
        submit("DEMOUSER1", "");
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorStatusShowsTheErrorToast() {
        // The form's request goes to the portal's changePassword action. This handler answers with
        // an error body plus an httpStatus of 503, which the screen turns into its generic error
        // toast while staying open.
        portal.on("changePassword", (action, request) -> {
            JsonObject reply = PortalServer.error(action, "500", "Service unavailable.");
            reply.addProperty("httpStatus", 503);
            return reply;
        });
        ForgotPasswordActivity activity = submit("DEMOUSER1", "35202-1234567-1");
        waitFor(() -> "Error Occurred try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}

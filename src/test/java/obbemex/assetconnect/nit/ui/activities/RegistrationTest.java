/*
 * Follows online-access registration against the portal server. RegisterActivity submits folio,
 * CNIC, email and phone, the portal mails a secure PIN, and PinConfirmActivity sends that PIN with
 * the folio. The mailed user ID and password then log in. Helpers read the latest mail to the test
 * address from the portal's recorded state and pull values out with regular expressions. The reply
 * kept in shared preferences links the screens: it holds the PIN after registering and decides
 * where sign-up goes. It is emptied on successful confirmation, on an expired PIN and by
 * register-again.
 */
package obbemex.assetconnect.nit.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import portal.PortalServer;

/** Online-access registration: RegisterActivity, then PinConfirmActivity, then logging in. */
public class RegistrationTest extends PortalTestBase {

    /**
     * Every mail lookup uses this address, so the helpers only see messages sent to it.
     */
    private static final String EMAIL = "sara.ali@example.com";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void ok(Dialog dialog) {
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Opens the preferences file named by the register_response string. keptReply returns its
     * register_data entry, or "" when absent, so an empty string means no registration is pending.
     */
    private static SharedPreferences kept() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getString(R.string.register_response), Context.MODE_PRIVATE);
    }

    private static String keptReply() {
        Context context = RuntimeEnvironment.getApplication();
        return kept().getString(context.getString(R.string.register_data), "");
    }

    /** Registers folio 1002 and returns the secure PIN the portal mailed. */
    private static String register() {
        // Each step waits for its result, first the email-sent dialog and then the started PIN
        // screen, before the PIN is read from the mail body.
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        type(activity, R.id.etAccountNum, "1002");
        type(activity, R.id.etCnic, "42101-7654321-2");
        type(activity, R.id.etEmail, EMAIL);
        type(activity, R.id.etPhone, "03217654321");
        activity.findViewById(R.id.btnSubmit).performClick();
        ok(waitForDialog(activity.getString(R.string.email_sent_msg)));
        assertEquals(PinConfirmActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        return match("secure PIN is (\\d+)", "body");
    }

    private static String match(String regex, String key) {
        // Returns the first capture group of the first match in the given field of the latest mail
        // to EMAIL; assertTrue fails the test when the pattern is missing.
        Matcher matcher = Pattern.compile(regex).matcher(portal.state().lastMailTo(EMAIL).get(key).getAsString());
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    private static PinConfirmActivity confirm(String pin) {
        // The PIN screen needs the folio number typed again alongside the PIN.
        PinConfirmActivity activity = Robolectric.setupActivity(PinConfirmActivity.class);
        type(activity, R.id.etAccountNum, "1002");
        type(activity, R.id.etPinCode, pin);
        activity.findViewById(R.id.btnRegister).performClick();
        return activity;
    }

    @Test
    public void registeredUserConfirmsThePinAndLogsIn() {
        LoginActivity signup = Robolectric.setupActivity(LoginActivity.class);
        signup.findViewById(R.id.btnSignup).performClick();
        // With no kept reply, sign-up opens RegisterActivity; the last test shows it going to the
        // PIN screen once a reply is kept.
        assertEquals(RegisterActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());

        String pin = register();
        assertTrue(keptReply().contains(pin));

        PinConfirmActivity confirmation = confirm(pin);
        // The confirmation screen finishing marks success, and the kept reply is empty afterwards.
        waitFor(confirmation::isFinishing);
        assertEquals("", keptReply());

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // A new login screen shows the registration-success dialog. One pending started intent is
        // then drained, so waitForStarted below sees only the dashboard.
        ok(waitForDialog(login.getString(R.string.registration_success_msg)));
        shadowOf(login).getNextStartedActivity();
        // Both credentials are matched in the body of the latest mail to EMAIL.
        type(login, R.id.etUsername, match("User ID: (\\S+)", "body"));
        type(login, R.id.etPassword, match("Password: (\\S+)", "body"));
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(DashboardActivity.class.getName(), waitForStarted(login).getComponent().getClassName());

        // "Congratulations!" showed once: the flag is cleared.
        assertTrue(!kept().getBoolean(login.getString(R.string.user_created), true));
    }

    @Test
    public void anEmptyFieldIsRefused() {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        type(activity, R.id.etAccountNum, "1002");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPinIsRefusedAndAnExpiredPinDropsTheRegistration() {
        String pin = register();

        // The wrong PIN always differs from the real one: it is 000000, or 111111 if the real PIN
        // happens to be 000000.
        PinConfirmActivity activity = confirm(pin.equals("000000") ? "111111" : "000000");
        ok(waitForDialog("Invalid secure PIN."));
        assertTrue(!keptReply().isEmpty());

        // Advancing the portal's clock by 11 takes the PIN past its validity, so the correct PIN
        // is now refused, the screen closes and the kept reply is emptied.
        portal.state().advanceClock(11);
        activity = confirm(pin);
        ok(waitForDialog("Please register again."));
        assertTrue(activity.isFinishing());
        assertEquals("", keptReply());
    }

    @Test
    public void serverErrorsAreShownAndTheRegistrationIsKept() {
        String pin = register();
        // An error body on registeredUser makes confirmation show the server's message, stay open
        // and keep the reply with its PIN.
        portal.on("registeredUser", (action, request) -> PortalServer.error(action, "500", "The service is unavailable."));
        PinConfirmActivity confirmation = confirm(pin);
        ok(waitForDialog("The service is unavailable."));
        assertFalse(confirmation.isFinishing());
        assertTrue(keptReply().contains(pin));

        // This handler adds an HTTP 500 status and an empty message. Submitting the registration
        // form then ends in the generic toast, so that form's request also reaches registeredUser.
        portal.on("registeredUser", (action, request) -> {
            JsonObject reply = PortalServer.error(action, "500", "");
            reply.addProperty("httpStatus", 500);
            return reply;
        });
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        type(activity, R.id.etAccountNum, "1002");
        type(activity, R.id.etCnic, "42101-7654321-2");
        type(activity, R.id.etEmail, EMAIL);
        type(activity, R.id.etPhone, "03217654321");
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "Error Occurred try again.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signUpGoesToThePinWhileAReplyIsKeptAndRegisterAgainClearsIt() {
        // Registering leaves a kept reply, which sends sign-up to the PIN screen instead of
        // RegisterActivity.
        register();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.btnSignup).performClick();
        assertEquals(PinConfirmActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        PinConfirmActivity confirmation = Robolectric.setupActivity(PinConfirmActivity.class);
        // Register-again starts RegisterActivity and empties the kept reply, so the next sign-up
        // goes back to registering.
        confirmation.findViewById(R.id.tvRegisterAgain).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(confirmation).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", keptReply());
    }
}

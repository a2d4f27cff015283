/*
 * Drives the two sign-up screens through Robolectric against the `portal` server of
 * PortalTestBase, filling fields by setting views and tapping buttons directly. stepOne fills the
 * first screen. bothSteps presses Next, builds the second screen from the intent the first one
 * started, fills it in the order its dependent lists need, and asks the portal to mail a PIN.
 * mailedPin reads that PIN back from the portal's mail log. The tests then submit or change inputs
 * and check the dialog, toast or started activity, or the investor record the portal stored.
 */
package obbemex.assetconnect.nit.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import portal.PortalServer;

/** Opening a new account: NewUserActivity1, then NewUserActivity2 with a mailed PIN. */
public class SignUpTest extends PortalTestBase {

    /**
     * Entered in the dashed form the first screen accepts; the same digits without dashes are
     * refused in the second test, and the stored investor is looked up by this value.
     */
    private static final String CNIC = "61101-2345678-9";
    /**
     * The address the portal mails the PIN to; mailedPin reads the last mail sent here.
     */
    private static final String EMAIL = "bilal.shah@example.com";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Spinner spinner(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Chooses a row, and waits for the reply it asks for when a spinner is given. (Robolectric's
     * setSelection(int) tells the listener of no selected view; with false the spinner's layout does.)
     */
    private static void choose(Activity activity, int id, int position, int loadedId) {
        spinner(activity, id).setSelection(position, false);
        // Runs the selection callback, and any work it posts on the main looper, before returning.
        shadowOf(Looper.getMainLooper()).idle();
        // A loadedId of 0 means the choice loads no dependent list; otherwise wait until that
        // spinner gets an adapter, which happens only once the portal has replied.
        if (loadedId != 0) {
            waitFor(() -> spinner(activity, loadedId).getAdapter() != null);
        }
    }

    /** Taps a date label and sets the date in the picker it shows (month 1-12). */
    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        // The label's click opens a DatePickerDialog, which is then the latest dialog.
        activity.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is passed as 1.
        picker.updateDate(year, month - 1, day);
        // The positive button hands the date to the screen's listener, which either fills the
        // label or refuses the date with a toast.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Step 1 with the server's lists loaded and every field filled; the last row of each list. */
    private static NewUserActivity1 stepOne(Intent intent) {
        NewUserActivity1 activity = Robolectric.buildActivity(NewUserActivity1.class, intent).setup().get();
        // The occupation spinner gets an adapter only after the server's lists arrive, so nothing
        // is chosen before then.
        waitFor(() -> spinner(activity, R.id.spOccupation).getAdapter() != null);
        // Row 4 of the title list is sent as Ms, as the first test checks; no wait is needed
        // because nothing loads from it.
        choose(activity, R.id.spTitle, 4, 0);
        type(activity, R.id.etFullName, "Bilal Shah");
        type(activity, R.id.etFatherName, "Karim Shah");
        type(activity, R.id.etCNIC, CNIC);
        pickDate(activity, R.id.tvIssueDate, 2020, 2, 1);
        pickDate(activity, R.id.tvExpiryDate, 2030, 2, 1);
        type(activity, R.id.etAddress, "7 Mall Road, Karachi");
        // The last row of each server list; in the first test these are sent as incomeBracket 4,
        // incomeSource 4 and occupation STU.
        for (int id : new int[]{R.id.spIncomeBracket, R.id.spSourceIncome, R.id.spOccupation}) {
            choose(activity, id, spinner(activity, id).getCount() - 1, 0);
        }
        return activity;
    }

    /** Both steps filled up to the PIN, which the portal has mailed; returns step 2. */
    private static NewUserActivity2 bothSteps(Intent intent) {
        NewUserActivity1 first = stepOne(intent);
        // Next validates step 1, and Robolectric records the started intent instead of launching
        // it, so step 2 is built by hand from that intent.
        first.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(NewUserActivity2.class.getName(), next.getComponent().getClassName());

        NewUserActivity2 activity = Robolectric.buildActivity(NewUserActivity2.class, next).setup().get();
        // Step 2 opens with gender already set to Female, which the portal stores as F.
        assertEquals("Female", spinner(activity, R.id.spGender).getSelectedItem());
        // Country, city and sector are chosen in this order because each choice loads the next
        // spinner's list, and the wait for that adapter has to finish before a row can be chosen
        // in it.
        choose(activity, R.id.spCountry, 1, R.id.spCity);
        choose(activity, R.id.spCity, 1, R.id.spSector);
        choose(activity, R.id.spSector, 1, 0);
        pickDate(activity, R.id.tvDOB, 1990, 5, 3);
        choose(activity, R.id.spMarital, 2, 0);
        choose(activity, R.id.spReligion, 1, 0);
        choose(activity, R.id.spFiler, 2, 0);
        type(activity, R.id.etCell, "03331234567");
        type(activity, R.id.etEmail, EMAIL);
        // The portal mails the PIN to the address typed above, and the screen confirms with a
        // dialog that is dismissed here.
        activity.findViewById(R.id.btnGeneratePin).performClick();
        press(waitForDialog("Pincode has been sent to your email address"), DialogInterface.BUTTON_POSITIVE);
        return activity;
    }

    private static String mailedPin() {
        // Takes the digits after "PIN is" in the body of the last mail to EMAIL; the assertion
        // fails the test if the body has none.
        Matcher matcher = Pattern.compile("PIN is (\\d+)").matcher(portal.state().lastMailTo(EMAIL).get("body").getAsString());
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    private static void submit(NewUserActivity2 activity, String pin) {
        type(activity, R.id.etPinCOde, pin);
        // Submits with everything else the screen already holds, so callers set only the PIN.
        activity.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void newInvestorSignsUpInTwoStepsAndReturnsToLogin() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // On the login screen, nonExist is the control that starts sign-up, as the next assertion
        // shows.
        login.findViewById(R.id.nonExist).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(NewUserActivity1.class.getName(), intent.getComponent().getClassName());

        NewUserActivity2 activity = bothSteps(intent);
        submit(activity, mailedPin());
        press(waitForDialog("Signup Successful"), DialogInterface.BUTTON_POSITIVE);
        // Dismissing the success dialog starts the login screen and finishes step 2.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The chosen rows, not the ones below them (last rows of step 1, first of step 2's lists).
        JsonObject investor = portal.state().find("investors", "cnic", CNIC);
        // Dates are stored day first, then month, then year, with two-digit day and month, for the
        // dates picked in stepOne and bothSteps; keys are used exactly as the portal stores them.
        String[][] sent = {{"title", "Ms"}, {"name", "Bilal Shah"}, {"cnicIsueDate", "01/02/2020"},
                {"cnicExpiryDate", "01/02/2030"}, {"incomeBracket", "4"}, {"incomeSource", "4"}, {"occupation", "STU"},
                {"gender", "F"}, {"birthDate", "03/05/1990"}, {"country", "PK"}, {"city", "KHI"},
                {"sector", "KHI-GUL"}, {"religion", "CHR"}, {"maritalStatus", "Married"}, {"filerNonFiler", "Filer"}};
        for (String[] pair : sent) {
            // The key is the assertion message, so a failure names the field that differs.
            assertEquals(pair[0], pair[1], investor.get(pair[0]).getAsString());
        }
    }

    @Test
    public void stepOneRefusesABadCnicOrAnUnchosenRowAndDatesOutOfOrder() {
        NewUserActivity1 activity = stepOne(null);
        // The same digits without dashes make Next show an invalid-CNIC dialog and then a
        // required-data toast.
        type(activity, R.id.etCNIC, "6110123456789");
        activity.findViewById(R.id.btnNext).performClick();
        press(waitForDialog("Entered CNIC is not valid"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please Enter Required Data", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.etCNIC, CNIC);
        // Row 0 is the list's unchosen entry, which Next refuses without starting step 2.
        choose(activity, R.id.spSourceIncome, 0, 0);
        activity.findViewById(R.id.btnNext).performClick();
        press(waitForDialog("Please select source of income"), DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An issue date later than the expiry chosen in stepOne is refused with a toast, and the
        // label is emptied.
        pickDate(activity, R.id.tvIssueDate, 2030, 3, 1);
        assertEquals("Start Date cannot be greater than End Date.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tvIssueDate));
        // The issue date is set back first, so the expiry below is checked against a filled issue
        // date and not an empty label.
        pickDate(activity, R.id.tvIssueDate, 2020, 2, 1);
        // An expiry earlier than the issue date is refused the same way.
        pickDate(activity, R.id.tvExpiryDate, 2019, 12, 31);
        assertEquals("Expiry Date cannot be less than Issue Date.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tvExpiryDate));
    }

    @Test
    public void withoutTheServersListsStepOneAsksForAnIncomeRange() {
        // Requests for the registration lists now fail with this code and message, which the
        // screen shows in a dialog.
        portal.on("NewUserRegData", (action, request) -> PortalServer.error(action, "500", "The lists are not available."));
        NewUserActivity1 activity = Robolectric.buildActivity(NewUserActivity1.class).setup().get();
        press(waitForDialog("The lists are not available."), DialogInterface.BUTTON_POSITIVE);
        choose(activity, R.id.spTitle, 4, 0);
        type(activity, R.id.etFullName, "Bilal Shah");
        type(activity, R.id.etFatherName, "Karim Shah");
        type(activity, R.id.etCNIC, CNIC);
        pickDate(activity, R.id.tvIssueDate, 2020, 2, 1);
        pickDate(activity, R.id.tvExpiryDate, 2030, 2, 1);
        // With no lists, Next reports the missing income range and does not start step 2.
        activity.findViewById(R.id.btnNext).performClick();
        press(waitForDialog("Please select an income range"), DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFailedCityListKeepsTheCitiesShownAndSendsOneOfThem() {
        NewUserActivity2 activity = bothSteps(null);
        // From here the city list fails; step 2 has already loaded the cities for country row 1.
        portal.on("CityData", (action, request) -> PortalServer.error(action, "500", "Cities are not available."));
        // Row 2 asks for its cities and gets the error, so the spinner keeps the cities of row 1;
        // loadedId is 0 because no new adapter arrives.
        choose(activity, R.id.spCountry, 2, 0);
        press(waitForDialog("Cities are not available."), DialogInterface.BUTTON_POSITIVE);
        submit(activity, mailedPin());
        // The portal refuses country row 2 with a city of row 1, and stores no investor.
        press(waitForDialog("Unknown city for this country."), DialogInterface.BUTTON_POSITIVE);
        assertNull(portal.state().find("investors", "cnic", CNIC));
    }

    @Test
    public void wrongOrExpiredPinIsRefusedAndNoInvestorIsCreated() {
        NewUserActivity2 activity = bothSteps(null);
        String pin = mailedPin();
        // A PIN that is certain to differ from the mailed one.
        submit(activity, pin.equals("000000") ? "111111" : "000000");
        press(waitForDialog("Invalid PIN code."), DialogInterface.BUTTON_POSITIVE);

        // Moves the portal's clock past the PIN's lifetime, so the correct PIN is now refused.
        portal.state().advanceClock(11);
        submit(activity, pin);
        press(waitForDialog("Your PIN code has expired."), DialogInterface.BUTTON_POSITIVE);
        // Refusals keep step 2 open for another try.
        assertFalse(activity.isFinishing());
        assertNull(portal.state().find("investors", "cnic", CNIC));
    }
}

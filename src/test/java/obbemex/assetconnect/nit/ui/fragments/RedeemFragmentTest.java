/*
 * Runs the redemption form from the dashboard's drawer. Tests wait for the default plan, enter
 * units, a percentage or all units, read the PIN from the recorded mail and submit through the
 * confirmation dialog. Results are checked on screen (holding value, approximate amount) and in
 * the portal's state, where redemptions are flattened one per line and a holding's remaining units
 * are read back. A save reloads the form, so tests wait for the plan again before checking the
 * cleared fields.
 */
package obbemex.assetconnect.nit.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.UnitPlan;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;

/** Redemption of fund units from the dashboard's drawer, against the portal stand-in. */
public class RedeemFragmentTest extends PortalTestBase {

    /** DEMOUSER1's redemption form, on folio 1001 and its first fund (IF, class A, Growth Plan). */
    private DashboardActivity redeem() throws Exception {
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        select(dashboard, R.id.nav_redemption);
        // Waiting for the named plan ensures the holding's units and value are loaded before any
        // test reads them.
        waitForPlan(dashboard, "Growth Plan");
        return dashboard;
    }

    private static void waitForPlan(Activity activity, String planName) {
        waitFor(() -> {
            // The selection is null while the plan spinner is still empty, hence the null check
            // before the cast.
            Object plan = ((Spinner) activity.findViewById(R.id.textView_plan)).getSelectedItem();
            return plan != null && ((UnitPlan) plan).getPlanName().equals(planName);
        });
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Unlike in the purchase tests, the looper is idled after typing. The refusal dialogs and
        // the recalculated amounts below only appear once that posted work runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only an Activity or this AlertDialog type is accepted; any other object fails with
     * ClassCastException on the cast.
     */
    private static String text(Object activityOrDialog, int id) {
        TextView view = activityOrDialog instanceof Activity ? ((Activity) activityOrDialog).findViewById(id)
                : ((AlertDialog) activityOrDialog).findViewById(id);
        return view.getText().toString();
    }

    /**
     * Waits for a shown dialog with the text: after a save the form reloads, and the loader of that
     * reload may come after the message.
     */
    private static Dialog waitForShown(String text) {
        // A one-element array lets the lambda hand back the dialog, since captured locals must be
        // effectively final.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Dialogs that were shown but are already closed are skipped, so only a message
                // still on screen is returned.
                if (dialog.isShowing() && messageOf(dialog).contains(text)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static String generatePin(Activity activity) {
        activity.findViewById(R.id.textView_generatePin).performClick();
        press(waitForDialog("Pin Code sent to your email address successfully."), DialogInterface.BUTTON_POSITIVE);
        String mail = portal.state().lastMailTo("ahmed.khan@example.com").get("body").getAsString();
        // The greedy pattern keeps the digits after the last " is " and before a following dot,
        // such as "123456" from "Your PIN is 123456.".
        return mail.replaceAll(".* is (\\d+)\\..*", "$1");
    }

    /** Ticks the terms, submits and answers YES; returns the confirmation's title and value. */
    private static String submit(Activity activity) {
        activity.findViewById(R.id.button_submit).performClick();
        AlertDialog confirmation = (AlertDialog) waitForDialog("Are you sure you want to submit this transaction?");
        // Title and value are read before YES is pressed; the result looks like "Selected Units:
        // 250.5" or "Selected Percentage: 40 %".
        String shown = text(confirmation, R.id.textView_unitTitle) + ": " + text(confirmation, R.id.textView_selectedUnits);
        press(confirmation, DialogInterface.BUTTON_POSITIVE);
        return shown;
    }

    private static String units(String fundCode) {
        JsonObject account = portal.state().account("1001");
        // The holding read back is folio 1001's class A, plan "1" for the given fund code, which
        // is the holding the default form redeems from.
        return portal.state().holding(account, fundCode, "A", "1", false).get("units").getAsString();
    }

    /** The recorded redemptions: type, folio, fund, class, plan, units, amount, price. */
    private static String redemptions() {
        StringBuilder recorded = new StringBuilder();
        for (JsonElement element : portal.state().list("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            if (transaction.get("type").getAsString().equals("REDEMPTION")) {
                // Each value is followed by a space and each redemption ends with a newline. With
                // no redemptions recorded, the result is the empty string.
                for (String key : new String[]{"type", "folioNumber", "fundCode", "unitClass", "planId", "units", "amount", "price"}) {
                    recorded.append(transaction.get(key).getAsString()).append(' ');
                }
                recorded.append('\n');
            }
        }
        return recorded.toString();
    }

    @Test
    public void unitsAreRedeemedOnceAtTheRedemptionPrice() throws Exception {
        DashboardActivity dashboard = redeem();
        assertEquals("1500.0000", text(dashboard, R.id.textView_electronicUnits));
        // The value shown is 1500 units × 10.52 = 15780.00.
        assertEquals("15780.00", text(dashboard, R.id.textView_amount));
        type(dashboard, R.id.editText_unitBalance, "250.5");
        // The approximate amount is 250.5 × 10.52 = 2635.26, recalculated as soon as the units are
        // typed.
        assertEquals("2635.26", text(dashboard, R.id.textView_approxAmount));
        type(dashboard, R.id.editText_pinCode, generatePin(dashboard));
        dashboard.findViewById(R.id.checkBox).performClick();

        assertEquals("Selected Units: 250.5", submit(dashboard));
        press(waitForShown("Transaction saved successfully"), DialogInterface.BUTTON_POSITIVE);
        // The form reloads after the save, and the fields are only checked once the plan is back.
        waitForPlan(dashboard, "Growth Plan");
        assertEquals("", text(dashboard, R.id.editText_unitBalance));
        assertEquals("", text(dashboard, R.id.editText_pinCode));
        // No dialog may still be open after the reload, including the loader, whose order relative
        // to the message can vary.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(messageOf(dialog), dialog.isShowing());
        }
        // 250.5 units of IF at its redemption price 10.52
        assertEquals("REDEMPTION 1001 IF A 1 250.5000 2635.26 10.5200 \n", redemptions());
        // The holding drops from 1500 to 1500 − 250.5 = 1249.5 units.
        assertEquals("1249.5000", units("IF"));
    }

    @Test
    public void valuesAboveTheBalanceOrOverFourDecimalsOr100PercentAreRefused() throws Exception {
        DashboardActivity dashboard = redeem();
        type(dashboard, R.id.editText_unitBalance, "1500.5");
        // 1500.5 exceeds the 1500 units held, so the entry is cleared.
        press(waitForDialog("Unit Balance must less or equal to total units."), DialogInterface.BUTTON_POSITIVE);
        assertEquals("", text(dashboard, R.id.editText_unitBalance));
        type(dashboard, R.id.editText_unitBalance, "12.34567");
        press(waitForDialog("Numbers of upto 4 decimal places are allowed"), DialogInterface.BUTTON_POSITIVE);
        // The fifth decimal is cut off rather than rounded, since rounding would give 12.3457.
        // Then 12.3456 × 10.52 = 129.875712, shown as 129.88.
        assertEquals("12.3456", text(dashboard, R.id.editText_unitBalance));
        assertEquals("129.88", text(dashboard, R.id.textView_approxAmount));

        // radio2 switches to a percentage and clears the units typed so far.
        dashboard.findViewById(R.id.radio2).performClick();
        assertEquals("", text(dashboard, R.id.editText_unitBalance));
        type(dashboard, R.id.editText_unitBalance, "150");
        press(waitForDialog("Percentage must be less than 100."), DialogInterface.BUTTON_POSITIVE);
        assertEquals("", text(dashboard, R.id.editText_unitBalance));
        type(dashboard, R.id.editText_unitBalance, "40");
        // 40% of 1500 units is 600, and 600 × 10.52 = 6312.00.
        assertEquals("600.0000", text(dashboard, R.id.textView_approxUnits));
        assertEquals("6312.00", text(dashboard, R.id.textView_approxAmount));
    }

    @Test
    public void percentageNeedsTheRightPinAndAllUnitsEmptyTheHolding() throws Exception {
        DashboardActivity dashboard = redeem();
        dashboard.findViewById(R.id.radio2).performClick();
        type(dashboard, R.id.editText_unitBalance, "40");
        String pin = generatePin(dashboard);
        // Only the first digit is swapped, 9 for anything else and 0 for a 9, so the code always
        // differs from the real PIN.
        type(dashboard, R.id.editText_pinCode, (pin.charAt(0) == '9' ? "0" : "9") + pin.substring(1));
        dashboard.findViewById(R.id.checkBox).performClick();
        assertEquals("Selected Percentage: 40 %", submit(dashboard));
        press(waitForDialog("Invalid PIN code."), DialogInterface.BUTTON_POSITIVE);
        // The rejected PIN must leave no redemption recorded.
        assertEquals("", redemptions());

        type(dashboard, R.id.editText_pinCode, pin);
        submit(dashboard);
        press(waitForShown("Transaction saved successfully"), DialogInterface.BUTTON_POSITIVE);
        // 40% of 1500 units leaves 1500 − 600 = 900.
        assertEquals("900.0000", units("IF"));
        waitForPlan(dashboard, "Growth Plan");

        ((Spinner) dashboard.findViewById(R.id.textView_fundName)).setSelection(1);
        // Fund position 1 holds 800 units; the test waits for them after the fund change.
        waitFor(() -> text(dashboard, R.id.textView_electronicUnits).equals("800.0000"));
        dashboard.findViewById(R.id.radio3).performClick();
        assertEquals("800.0000", text(dashboard, R.id.editText_unitBalance));
        // radio3 redeems everything: the field is filled with the whole balance and disabled, and
        // 800 × 24.86 = 19888.00.
        assertFalse(dashboard.findViewById(R.id.editText_unitBalance).isEnabled());
        assertEquals("19888.00", text(dashboard, R.id.textView_approxAmount));
        type(dashboard, R.id.editText_pinCode, generatePin(dashboard));
        dashboard.findViewById(R.id.checkBox).performClick();
        assertEquals("Selected Units: 800.0000", submit(dashboard));
        press(waitForShown("Transaction saved successfully"), DialogInterface.BUTTON_POSITIVE);
        // 40% of 1500 IF units at 10.52, then all 800 GF units at 24.86
        assertEquals("REDEMPTION 1001 IF A 1 600.0000 6312.00 10.5200 \n"
                + "REDEMPTION 1001 GF A 1 800.0000 19888.00 24.8600 \n", redemptions());
        // Redeeming all units leaves the growth fund holding at zero.
        assertEquals("0.0000", units("GF"));
    }

    @Test
    public void anotherClassOrPlanShowsItsOwnUnitsAndLimitsTheRedemption() throws Exception {
        DashboardActivity dashboard = redeem();
        ((Spinner) dashboard.findViewById(R.id.textView_unitClass)).setSelection(1);
        // Class 1 holds nothing, and switching back to class 0 shows the 1500 units again, so each
        // change reloads that class's own holding.
        waitFor(() -> text(dashboard, R.id.textView_electronicUnits).equals("0.0000"));
        ((Spinner) dashboard.findViewById(R.id.textView_unitClass)).setSelection(0);
        waitFor(() -> text(dashboard, R.id.textView_electronicUnits).equals("1500.0000"));
        ((Spinner) dashboard.findViewById(R.id.textView_plan)).setSelection(1);
        waitFor(() -> text(dashboard, R.id.textView_electronicUnits).equals("0.0000"));
        // IF's Income Plan of class A holds no units.
        assertEquals("0.00", text(dashboard, R.id.textView_amount));
        // With 0 units held in this plan, any positive entry is over the balance and refused.
        type(dashboard, R.id.editText_unitBalance, "100");
        waitForDialog("Unit Balance must less or equal to total units.");
    }

    @Test
    public void generatePinWithoutAUnitTrustAccountAsksForAnAccount() throws Exception {
        // DEMOUSER1 with the pension folio 1001-01 only: no account list is set up.
        portal.state().find("investors", "cnic", "35202-1234567-1").getAsJsonArray("accounts").remove(0);
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        select(dashboard, R.id.nav_redemption);
        // With no unit trust account left to choose, requesting a PIN asks for an account first.
        dashboard.findViewById(R.id.textView_generatePin).performClick();
        waitForDialog("Please select Account.");
    }
}

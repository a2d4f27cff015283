/*
 * Drives the dashboard's fund transfer screen through Robolectric against the `portal` server of
 * PortalTestBase. transfer logs in, opens the screen from the drawer and waits until the target
 * account and target plans have loaded. The tests then pick funds and folios in list dialogs, type
 * units or a percentage, get a PIN from the portal's mail log and confirm the submission. recorded
 * and units read what the portal stored, so each test checks the confirmation text and also the
 * transactions and holdings that follow from the fund prices.
 */
package obbemex.assetconnect.nit.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.data.models.PortfolioAllocationData;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;

/** Fund transfer between funds and folios from the dashboard's drawer, against the portal stand-in. */
public class FundTransferFragmentTest extends PortalTestBase {

    private static DashboardActivity transfer() throws Exception {
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        select(dashboard, R.id.nav_fundTransfer);
        // Waits for both the target account label and the target plans, since neither is filled
        // until the screen's data has loaded.
        waitFor(() -> text(dashboard, R.id.tvToAccount).equals("1001") && plans(dashboard) != null);
        return dashboard;
    }

    /** The target plans of the target fund (loaded after the fund). */
    private static SpinnerAdapter plans(Activity activity) {
        return ((Spinner) activity.findViewById(R.id.textView_planTo)).getAdapter();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens a list dialog by tapping the label, then taps the row showing the text, as a finger does. */
    private static void pick(Activity activity, int labelId, String row) {
        activity.findViewById(labelId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only rows the dialog's list has laid out are searched, so a row that is not shown is not
        // found.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (((TextView) child.findViewById(R.id.textView_listItem)).getText().toString().equals(row)) {
                // A tap is a down and an up at the same point, 50 ms apart, like a finger's tap.
                long now = SystemClock.uptimeMillis();
                float x = child.getWidth() / 2f;
                // Coordinates are relative to the list: x is the middle of the row's width, and y
                // is the row's top plus half its height.
                float y = child.getTop() + child.getHeight() / 2f;
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                // The list's own item click follows the pressed state.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String generatePin(Activity activity) {
        return generatePin(activity, "ahmed.khan@example.com");
    }

    private static String generatePin(Activity activity, String email) {
        activity.findViewById(R.id.textView_generatePin).performClick();
        press(waitForDialog("Pin Code sent to your email address successfully."), DialogInterface.BUTTON_POSITIVE);
        String mail = portal.state().lastMailTo(email).get("body").getAsString();
        // Keeps only the digits between " is " and the full stop that follows them; a body such as
        // "Your PIN is 123456." becomes 123456.
        return mail.replaceAll(".* is (\\d+)\\..*", "$1");
    }

    /** Submits, checks the confirmation's lines and answers YES. */
    private static void submit(Activity activity, String confirmation) {
        activity.findViewById(R.id.button_submit).performClick();
        AlertDialog dialog = (AlertDialog) waitForDialog("Are you sure you want to submit this transaction?");
        // The two account numbers and the two fund codes are joined by spaces, then the unit
        // title, a colon and the value, e.g. 1001 1001 GF IF Selected Units: 100.
        assertEquals(confirmation, text(dialog, R.id.textView_accountNum) + " " + text(dialog, R.id.textView_accountNumFrom)
                + " " + text(dialog, R.id.textView_fundNameFrom) + " " + text(dialog, R.id.textView_fundNameTo)
                + " " + text(dialog, R.id.textView_unitTitle) + ": " + text(dialog, R.id.textView_selectedUnits));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    private static String units(String folioNumber, String fundCode, String unitClass, String planId) {
        // Reads one holding's units from the portal's state, by folio, fund, class and plan.
        return portal.state().holding(portal.state().account(folioNumber), fundCode, unitClass, planId, false)
                .get("units").getAsString();
    }

    /** The transactions recorded since the given count, one line each. */
    private static String recorded(int from) {
        // Reading from index from to the end means that passing the size taken before a submission
        // yields only the entries added after it.
        JsonArray transactions = portal.state().list("transactions");
        StringBuilder lines = new StringBuilder();
        for (int i = from; i < transactions.size(); i++) {
            JsonObject transaction = transactions.get(i).getAsJsonObject();
            for (String key : new String[]{"type", "folioNumber", "fundCode", "unitClass", "planId", "units", "amount", "price"}) {
                // Fields are joined by spaces and price ends each line, e.g. TRANSFER_OUT 1001 GF
                // A 1 100.0000 2486.00 24.8600.
                lines.append(transaction.get(key).getAsString()).append(key.equals("price") ? "\n" : " ");
            }
        }
        return lines.toString();
    }

    @Test
    public void unitsMoveAtTheirPricesFromTheSourceFundToTheTargetFund() throws Exception {
        DashboardActivity dashboard = transfer();
        // The screen opens with IF as the source fund, GF as the target, and 1500 units held in
        // IF.
        assertEquals("IF GF 1500.0000", text(dashboard, R.id.tvFundFrom) + " " + text(dashboard, R.id.textView_fundTo)
                + " " + text(dashboard, R.id.textView_electronicUnits));
        // Kept for an identity check: a different adapter means the target plans were reloaded.
        SpinnerAdapter plansOfGF = plans(dashboard);
        // Choosing GF as the source moves the target to IF, and the plan list is reloaded for it.
        pick(dashboard, R.id.tvFundFrom, "GF");
        waitFor(() -> text(dashboard, R.id.textView_fundTo).equals("IF") && plans(dashboard) != plansOfGF);
        // Folio 1001 holds 800 GF units.
        assertEquals("800.0000", text(dashboard, R.id.textView_electronicUnits));
        type(dashboard, R.id.editText_unitBalance, "100");
        // The approximate amount follows the typed units at once, with no other tap.
        assertEquals("2486.00", text(dashboard, R.id.textView_approxAmount));
        type(dashboard, R.id.editText_pinCode, generatePin(dashboard));
        dashboard.findViewById(R.id.checkBox).performClick();
        // Counted before submitting, so recorded shows only this transfer's entries.
        int before = portal.state().list("transactions").size();

        submit(dashboard, "1001 1001 GF IF Selected Units: 100");
        press(waitForDialog("Transaction saved successfully"), DialogInterface.BUTTON_POSITIVE);
        // 100 GF units at its redemption price 24.86 buy 2486 / 10.73 IF units at its offer price.
        assertEquals("TRANSFER_OUT 1001 GF A 1 100.0000 2486.00 24.8600\n"
                + "TRANSFER_IN 1001 IF A 1 231.6869 2486.00 10.7300\n", recorded(before));
        // 800 − 100 leaves 700 GF units, and 1500 + 231.6869 gives 1731.6869 IF units.
        assertEquals("700.0000 1731.6869", units("1001", "GF", "A", "1") + " " + units("1001", "IF", "A", "1"));
    }

    @Test
    public void anotherTargetAccountAndFundAreChosenInTheirLists() throws Exception {
        DashboardActivity dashboard = transfer();
        SpinnerAdapter plansOfGF = plans(dashboard);
        pick(dashboard, R.id.textView_fundTo, "MMF");
        // The target fund changed, so its plans must be loaded before the target account is
        // picked.
        waitFor(() -> plans(dashboard) != plansOfGF);
        pick(dashboard, R.id.tvToAccount, "1001-01");
        assertEquals("1001-01 MMF", text(dashboard, R.id.tvToAccount) + " " + text(dashboard, R.id.textView_fundTo));
        // radio2 switches to a percentage, as the confirmation shows, so the field now holds a
        // percent of the 1500 IF units.
        dashboard.findViewById(R.id.radio2).performClick();
        type(dashboard, R.id.editText_unitBalance, "10");
        // 10 % of 1500 is 150.00 units, and 150 × 10.52 is 1578.00.
        assertEquals("150.00 1578.00", text(dashboard, R.id.textView_approxUnits) + " " + text(dashboard, R.id.textView_approxAmount));
        type(dashboard, R.id.editText_pinCode, generatePin(dashboard));
        dashboard.findViewById(R.id.checkBox).performClick();
        int before = portal.state().list("transactions").size();

        // A pension folio takes no unit-trust fund.
        submit(dashboard, "1001 1001-01 IF MMF Selected Percentage: 10 %");
        press(waitForDialog("The fund MMF is not open to folio 1001-01."), DialogInterface.BUTTON_POSITIVE);
        // After the refusal, choosing 1001 as the target lets the same input through.
        pick(dashboard, R.id.tvToAccount, "1001");
        submit(dashboard, "1001 1001 IF MMF Selected Percentage: 10 %");
        press(waitForDialog("Transaction saved successfully"), DialogInterface.BUTTON_POSITIVE);
        // 10 % of 1500 IF units at 10.52 buy MMF units at 100.45, in MMF's only class and plan.
        assertEquals("TRANSFER_OUT 1001 IF A 1 150.0000 1578.00 10.5200\n"
                + "TRANSFER_IN 1001 MMF A 2 15.7093 1578.00 100.4500\n", recorded(before));
    }

    @Test
    public void unitsAboveTheBalanceAndAWrongPinAreRefused() throws Exception {
        DashboardActivity dashboard = transfer();
        // 1500.5 is above the 1500 IF units held, so a dialog appears and the field is emptied.
        type(dashboard, R.id.editText_unitBalance, "1500.5");
        press(waitForDialog("Unit Balance must less or equal to total units."), DialogInterface.BUTTON_POSITIVE);
        assertEquals("", text(dashboard, R.id.editText_unitBalance));
        // radio3 fills in the whole balance: 1500.0000 units × 10.52 is 15780.00.
        dashboard.findViewById(R.id.radio3).performClick();
        assertEquals("1500.0000 15780.00", text(dashboard, R.id.editText_unitBalance) + " " + text(dashboard, R.id.textView_approxAmount));
        String pin = generatePin(dashboard);
        // Certain to differ from the mailed PIN.
        type(dashboard, R.id.editText_pinCode, pin.equals("000000") ? "111111" : "000000");
        dashboard.findViewById(R.id.checkBox).performClick();
        int before = portal.state().list("transactions").size();

        submit(dashboard, "1001 1001 IF GF Selected Units: 1500.0000");
        press(waitForDialog("Invalid PIN code."), DialogInterface.BUTTON_POSITIVE);
        // A refused PIN records nothing.
        assertEquals("", recorded(before));
        type(dashboard, R.id.editText_pinCode, pin);
        submit(dashboard, "1001 1001 IF GF Selected Units: 1500.0000");
        waitForDialog("Transaction saved successfully");
        // The whole IF balance has left folio 1001.
        assertEquals("0.0000", units("1001", "IF", "A", "1"));
    }

    @Test
    public void aTransferFromTheSecondFolioUpdatesThatFoliosBalances() throws Exception {
        // Sara Ali with a second unit-trust folio and online access: she chooses the folio to transfer from.
        portal.state().find("investors", "cnic", "42101-7654321-2").getAsJsonArray("accounts").add(new JsonParser().parse(
                "{\"folioNumber\": \"1003\", \"holdings\": [{\"fundCode\": \"GF\", \"unitClass\": \"A\", \"planId\": \"1\", \"units\": \"300.0000\"}]}"));
        portal.state().list("onlineUsers").add(new JsonParser().parse(
                "{\"userId\": \"DEMOUSER2\", \"password\": \"Demo@5678\", \"cnic\": \"42101-7654321-2\"}"));
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER2", "Demo@5678"));
        select(dashboard, R.id.nav_fundTransfer);
        // This investor's first folio opens with MMF as the source fund.
        waitFor(() -> text(dashboard, R.id.tvFundFrom).equals("MMF") && plans(dashboard) != null);
        SpinnerAdapter plansOfIF = plans(dashboard);
        ((Spinner) dashboard.findViewById(R.id.textView_accountNumber)).setSelection(1);
        waitFor(() -> text(dashboard, R.id.tvFundFrom).equals("GF") && plans(dashboard) != plansOfIF);
        assertEquals("300.0000", text(dashboard, R.id.textView_electronicUnits));
        type(dashboard, R.id.editText_unitBalance, "100");
        type(dashboard, R.id.editText_pinCode, generatePin(dashboard, "sara.ali@example.com"));
        dashboard.findViewById(R.id.checkBox).performClick();

        submit(dashboard, "1003 1002 GF IF Selected Units: 100");
        waitForDialog("Transaction saved successfully");
        // The reply's balances are 1003's: 200 GF units are left there, and 1002 keeps its own.
        StringBuilder allocations = new StringBuilder();
        // Reads each account's first allocation from the login response the dashboard keeps
        // statically; 300 − 100 leaves 200 GF units in 1003, while 1002 still shows 250 MMF.
        for (Account account : DashboardActivity.loginResponse.getLogin().getAccounts()) {
            PortfolioAllocationData share = account.getPortfolioAllocationData().get(0);
            allocations.append(account.getFolioNumber()).append(' ').append(share.getFundShort()).append(' ')
                    .append(share.getFundUnits()).append(';');
        }
        assertEquals("1002 MMF 250.0000;1003 GF 200.0000;", allocations.toString());
    }
}

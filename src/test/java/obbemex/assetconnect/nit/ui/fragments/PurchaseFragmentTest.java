/*
 * Runs the purchase form from the dashboard's drawer end to end. Helpers fill spinners, text
 * fields, the cheque date and proof images the way a user would, read the PIN from the mail the
 * portal recorded, and submit through the confirmation dialog. Tests that complete a purchase then
 * flatten the newest entry of the portal's transactions with fields and compare it whole. Spinner
 * selections and picker results arrive through posted callbacks, so helpers idle the main looper
 * after acting.
 */
package obbemex.assetconnect.nit.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.UnitPlan;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;

/** Purchase of fund units from the dashboard's drawer, against the portal stand-in. */
public class PurchaseFragmentTest extends PortalTestBase {

    private DashboardActivity purchase() throws Exception {
        // Camera and storage permissions are granted before the form opens, so tapping a proof
        // image in attach is expected to lead straight to the source chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        select(dashboard, R.id.nav_purchase);
        // An adapter on the plan spinner marks that the form's data has loaded. Choosing a fund or
        // plan before that would act on empty spinners.
        waitFor(() -> ((Spinner) dashboard.findViewById(R.id.textView_plan)).getAdapter() != null);
        return dashboard;
    }

    private static void choose(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        // A Spinner delivers onItemSelected through a posted message, so the main looper is idled
        // for the dependent spinners and labels to update.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No looper idle is needed here, because text watchers run inside setText itself.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Object activityOrDialog, int id) {
        // Only an Activity or this AlertDialog type is accepted; any other object fails with
        // ClassCastException on the cast.
        TextView view = activityOrDialog instanceof Activity ? ((Activity) activityOrDialog).findViewById(id)
                : ((AlertDialog) activityOrDialog).findViewById(id);
        return view.getText().toString();
    }

    /** The payer's bank, a cheque number and today's date from the picker. */
    private static void cheque(Activity activity) {
        type(activity, R.id.editText_bankName, "Meezan Bank, Gulberg");
        type(activity, R.id.editText_bankAccount, "0101-7788990");
        type(activity, R.id.editText_chequeNo, "445566");
        // Tapping the date field opens a DatePickerDialog. Its positive button accepts the
        // picker's initial date, which the first test compares with today's date.
        activity.findViewById(R.id.textView_chequeDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a proof image, chooses Camera (0) or Gallery (1) and answers the picker with a PNG: the
     * camera writes it to the file it was handed, the gallery serves it under a content Uri.
     */
    private static void attach(Activity activity, int imageId, int source) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 60 by 40 bitmap compressed to PNG gives a small, valid image; the quality argument has
        // no effect for PNG.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        attach(activity, imageId, source, png.toByteArray());
    }

    /** As above, answering the picker with the given file contents. */
    private static void attach(Activity activity, int imageId, int source, byte[] file) throws Exception {
        activity.findViewById(imageId).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, source, source);
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is never run. Its intent is taken from the shadow, and the answer is
        // delivered by hand below.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent result = new Intent();
        // The camera result carries no data, because the photo is written to the Uri passed in
        // EXTRA_OUTPUT. The bytes are stored at that Uri's path under the activity's cache
        // directory.
        if (source == 0) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
            Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            FileUtils.writeByteArrayToFile(new File(activity.getCacheDir(), output.getPath()), file);
        } else {
            assertEquals(Intent.ACTION_PICK, started.intent.getAction());
            result.setData(Uri.parse("content://media/external/images/media/7"));
            // The gallery result only names a content Uri. Registering a stream for it makes the
            // shadow content resolver return these bytes when the form opens that Uri.
            shadowOf(activity.getContentResolver()).registerInputStream(result.getData(),
                    new ByteArrayInputStream(file));
        }
        // The result is matched to the started intent and delivered as RESULT_OK; idling then runs
        // whatever the form posts to load the image.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String generatePin(Activity activity) {
        activity.findViewById(R.id.textView_generatePin).performClick();
        // The success dialog has to be dismissed before the mail is read, so the form is back in
        // front for the next step.
        press(waitForDialog("Pin Code sent to your email address successfully."), DialogInterface.BUTTON_POSITIVE);
        String mail = portal.state().lastMailTo("ahmed.khan@example.com").get("body").getAsString();
        // The greedy pattern keeps only the digits between the last " is " and a following dot.
        // For example, "Your PIN is 123456." becomes "123456". If the body does not match, it
        // comes back unchanged.
        return mail.replaceAll(".* is (\\d+)\\..*", "$1");
    }

    private static String fields(JsonObject transaction) {
        StringBuilder fields = new StringBuilder();
        // Each of the eight values is followed by a space, and the cheque date is appended last.
        // An empty cheque date therefore leaves the string ending in a space, as the online
        // expectations show.
        for (String key : new String[]{"type", "folioNumber", "fundCode", "unitClass", "planId", "amount", "units", "paymentMode"}) {
            fields.append(transaction.get(key).getAsString()).append(' ');
        }
        return fields.append(transaction.get("chequeDate").getAsString()).toString();
    }

    @Test
    public void chequePurchaseWithProofIsSavedAndRecorded() throws Exception {
        DashboardActivity dashboard = purchase();
        // Position 2 of the fund spinner is the money market fund. Its bank account and bank name
        // fill the two labels checked below.
        choose(dashboard, R.id.textView_fundName, 2);
        Spinner plan = dashboard.findViewById(R.id.textView_plan);
        // Changing the fund reloads its plans, so the test waits until the plan spinner holds the
        // plan that the later record refers to.
        waitFor(() -> ((UnitPlan) plan.getSelectedItem()).getPlanName().equals("Income Plan"));
        assertEquals("1001-0045-9902", text(dashboard, R.id.textView_fundAccount));
        assertEquals("National Bank", text(dashboard, R.id.textView_fundBank));
        // Payment mode 0 is cheque, recorded as CH, so both cheque fields and both proofs are
        // required.
        choose(dashboard, R.id.textView_paymentMode, 0);
        type(dashboard, R.id.editText_amount, "5000");
        // Focusing the amount and then moving away triggers the amount's formatting when focus is
        // lost. That turns 5000 into "5,000.00".
        dashboard.findViewById(R.id.editText_amount).requestFocus();
        dashboard.findViewById(R.id.editText_bankName).requestFocus();
        assertEquals("5,000.00", text(dashboard, R.id.editText_amount));
        cheque(dashboard);
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        assertEquals(today, text(dashboard, R.id.textView_chequeDate));
        // The payment proof comes from the camera branch and the deposit proof from the gallery
        // branch of attach, so both paths are exercised.
        attach(dashboard, R.id.ivPayment, 0);
        attach(dashboard, R.id.ivDeposit, 1);
        type(dashboard, R.id.editText_pinCode, generatePin(dashboard));
        dashboard.findViewById(R.id.checkBox).performClick();

        dashboard.findViewById(R.id.button_submit).performClick();
        // The confirmation repeats the folio, the fund's short code and the formatted amount
        // before anything is sent.
        AlertDialog confirmation = (AlertDialog) waitForDialog("Are you sure you want to submit this transaction?");
        assertEquals("1001", text(confirmation, R.id.textView_accountNum));
        assertEquals("MMF", text(confirmation, R.id.textView_fundNameDialog));
        assertEquals("Rs. 5,000.00 /-", text(confirmation, R.id.textView_selectedUnits));
        press(confirmation, DialogInterface.BUTTON_POSITIVE);
        press(waitForDialog("Transaction saved successfully"), DialogInterface.BUTTON_POSITIVE);
        // A successful save clears the amount and the PIN, so a second submit cannot repeat the
        // same purchase.
        assertEquals("", text(dashboard, R.id.editText_amount));
        assertEquals("", text(dashboard, R.id.editText_pinCode));

        JsonArray transactions = portal.state().list("transactions");
        // The newest entry is the purchase just saved. 5000 / 100.45 = 49.77600 to four decimals,
        // giving the units asserted below. The cheque date is the day picked in cheque.
        JsonObject purchase = transactions.get(transactions.size() - 1).getAsJsonObject();
        // 5000 at MMF's offer price 100.45
        assertEquals("PURCHASE 1001 MMF A 2 5000.00 49.7760 CH " + today, fields(purchase));
        // Only the byte counts of the proofs are recorded, and both must be non-zero, so both
        // images reached the portal.
        assertTrue(purchase.get("paymentProofBytes").getAsInt() > 0);
        assertTrue(purchase.get("depositProofBytes").getAsInt() > 0);
    }

    @Test
    public void onlinePurchaseSkipsChequeAndProofButNeedsTheRightPin() throws Exception {
        DashboardActivity dashboard = purchase();
        // Payment mode 2 is online, recorded as ON. It locks the cheque number and date, and no
        // proof is asked for.
        choose(dashboard, R.id.textView_paymentMode, 2);
        assertFalse(dashboard.findViewById(R.id.editText_chequeNo).isFocusable());
        assertFalse(dashboard.findViewById(R.id.textView_chequeDate).isClickable());
        type(dashboard, R.id.editText_amount, "2146");
        type(dashboard, R.id.editText_bankName, "Meezan Bank, Gulberg");
        type(dashboard, R.id.editText_bankAccount, "0101-7788990");
        // The real PIN is kept for the second attempt, while a wrong five-digit code is typed
        // first.
        String pin = generatePin(dashboard);
        type(dashboard, R.id.editText_pinCode, "12345");
        dashboard.findViewById(R.id.checkBox).performClick();
        int recorded = portal.state().list("transactions").size();

        dashboard.findViewById(R.id.button_submit).performClick();
        press(waitForDialog("Are you sure"), DialogInterface.BUTTON_POSITIVE);
        press(waitForDialog("Invalid PIN code."), DialogInterface.BUTTON_POSITIVE);
        // The refused attempt must leave the transaction count unchanged.
        assertEquals(recorded, portal.state().list("transactions").size());

        type(dashboard, R.id.editText_pinCode, pin);
        dashboard.findViewById(R.id.button_submit).performClick();
        press(waitForDialog("Are you sure"), DialogInterface.BUTTON_POSITIVE);
        waitForDialog("Transaction saved successfully");
        JsonArray transactions = portal.state().list("transactions");
        // Index recorded is the first transaction added after the count was taken. 2146 / 10.73 is
        // exactly 200 units, and the empty cheque date of an online payment leaves the trailing
        // space.
        JsonObject purchase = transactions.get(recorded).getAsJsonObject();
        // 2146 at IF's offer price 10.73
        assertEquals("PURCHASE 1001 IF A 1 2146.00 200.0000 ON ", fields(purchase));
        assertEquals(0, purchase.get("paymentProofBytes").getAsInt());
    }

    @Test
    public void amountOverTheCapAndMissingProofAreRefused() throws Exception {
        DashboardActivity dashboard = purchase();
        // Two million is over the cap: the form shows its message and puts the cap, one million,
        // into the field.
        type(dashboard, R.id.editText_amount, "2000000");
        press(waitForDialog(dashboard.getString(R.string.amount_exceed_msg)), DialogInterface.BUTTON_POSITIVE);
        assertEquals("1000000", text(dashboard, R.id.editText_amount));

        cheque(dashboard);
        type(dashboard, R.id.editText_pinCode, "123456");
        dashboard.findViewById(R.id.checkBox).performClick();
        dashboard.findViewById(R.id.button_submit).performClick();
        // With cheque data, a PIN and the terms ticked but no payment proof, the submit is refused
        // before any confirmation dialog.
        waitForDialog("Please select Payment Proof Image.");
    }

    @Test
    public void aFundWithoutClassesIsBoughtWithoutTheClassAndPlanOfTheFundBefore() throws Exception {
        // The fund is appended after the seeded funds, so fund position 3 later selects it. Its
        // empty unitClasses is the case under test.
        portal.state().list("funds").add(new JsonParser().parse("{\"fundCode\": \"CF\", \"fundName\": \"Cash Fund\","
                + " \"fundShort\": \"CF\", \"pension\": false, \"offerPrice\": \"10.0000\", \"redemptionPrice\": \"10.0000\","
                + " \"saleLoad\": \"0.00\", \"priceDate\": \"17/12/2026\", \"unitClasses\": [], \"bankAccounts\":"
                + " [{\"bankCode\": \"NBP\", \"bankName\": \"National Bank\", \"accountNo\": \"1001-0045-9990\"}]}"));
        DashboardActivity dashboard = purchase();
        // Choosing class 1 on the default fund selects plan id 3. This gives the form an earlier
        // class and plan that must not carry over to the new fund.
        choose(dashboard, R.id.textView_unitClass, 1);
        Spinner plan = dashboard.findViewById(R.id.textView_plan);
        waitFor(() -> ((UnitPlan) plan.getSelectedItem()).getPlanId().equals("3"));
        choose(dashboard, R.id.textView_fundName, 3);
        // For the fund without classes, the plan list becomes empty and no class is selected.
        waitFor(() -> plan.getAdapter().getCount() == 0);
        assertEquals(null, ((Spinner) dashboard.findViewById(R.id.textView_unitClass)).getSelectedItem());
        choose(dashboard, R.id.textView_paymentMode, 2);
        type(dashboard, R.id.editText_amount, "500");
        type(dashboard, R.id.editText_bankName, "Meezan Bank, Gulberg");
        type(dashboard, R.id.editText_bankAccount, "0101-7788990");
        type(dashboard, R.id.editText_pinCode, generatePin(dashboard));
        dashboard.findViewById(R.id.checkBox).performClick();

        dashboard.findViewById(R.id.button_submit).performClick();
        press(waitForDialog("Are you sure"), DialogInterface.BUTTON_POSITIVE);
        waitForDialog("Transaction saved successfully");
        // 500 / 10 = 50 units. With no class or plan chosen, the record carries placeholders in
        // their place, and the online mode leaves the cheque date empty.
        JsonArray transactions = portal.state().list("transactions");
        // 500 at CF's offer price 10, with the placeholders of a fund without classes
        assertEquals("PURCHASE 1001 CF XX 0 500.00 50.0000 ON ", fields(transactions.get(transactions.size() - 1).getAsJsonObject()));
    }

    @Test
    public void ibftPurchaseIsDatedTodayDayFirst() throws Exception {
        DashboardActivity dashboard = purchase();
        // Payment mode 1 is IBFT, recorded as IB. It fills the cheque number with "IBFT" and the
        // date with today's date, day first.
        choose(dashboard, R.id.textView_paymentMode, 1);
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        assertEquals("IBFT " + today, text(dashboard, R.id.editText_chequeNo) + " " + text(dashboard, R.id.textView_chequeDate));
        type(dashboard, R.id.editText_amount, "1073");
        type(dashboard, R.id.editText_bankName, "Meezan Bank, Gulberg");
        type(dashboard, R.id.editText_bankAccount, "0101-7788990");
        // Only the payment proof is attached, from the gallery; the save below succeeds without a
        // deposit proof in this mode.
        attach(dashboard, R.id.ivPayment, 1);
        type(dashboard, R.id.editText_pinCode, generatePin(dashboard));
        dashboard.findViewById(R.id.checkBox).performClick();

        dashboard.findViewById(R.id.button_submit).performClick();
        press(waitForDialog("Are you sure"), DialogInterface.BUTTON_POSITIVE);
        waitForDialog("Transaction saved successfully");
        // 1073 / 10.73 = 100 units, and the prefilled date goes into the record as the cheque
        // date.
        JsonArray transactions = portal.state().list("transactions");
        // 1073 at IF's offer price 10.73
        assertEquals("PURCHASE 1001 IF A 1 1073.00 100.0000 IB " + today, fields(transactions.get(transactions.size() - 1).getAsJsonObject()));
    }

    @Test
    public void aLoneDecimalPointIsLeftAsTyped() throws Exception {
        DashboardActivity dashboard = purchase();
        type(dashboard, R.id.editText_amount, ".");
        dashboard.findViewById(R.id.editText_amount).requestFocus();
        dashboard.findViewById(R.id.editText_bankName).requestFocus();
        // Formatting skips an amount made of a lone point and leaves it as typed rather than
        // turning it into a number.
        assertEquals(".", text(dashboard, R.id.editText_amount));
    }

    /**
     * Android's own decoder (native graphics) finds no image in the file. An exception the app does
     * not catch would end it, so the main thread's uncaught exceptions are collected meanwhile.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatIsNoImageIsNotTakenAsProof() throws Exception {
        DashboardActivity dashboard = purchase();
        type(dashboard, R.id.editText_amount, "5000");
        cheque(dashboard);
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Crashes on this thread are collected instead of ending the run. The earlier handler is
        // put back in finally, so later tests keep the usual behaviour even if attach throws.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            attach(dashboard, R.id.ivPayment, 1, "not an image".getBytes("UTF-8"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Comparing with "[]" prints any collected throwable in the failure message.
        assertEquals("[]", crashes.toString());
        type(dashboard, R.id.editText_pinCode, "123456");
        dashboard.findViewById(R.id.checkBox).performClick();
        dashboard.findViewById(R.id.button_submit).performClick();
        // The undecodable file must not count as a payment proof, so the submit stops at the proof
        // check.
        waitForDialog("Please select Payment Proof Image.");
    }

    @Test
    public void generatePinWithoutAUnitTrustAccountAsksForAnAccount() throws Exception {
        // DEMOUSER1 with the pension folio 1001-01 only: no account list is set up.
        portal.state().find("investors", "cnic", "35202-1234567-1").getAsJsonArray("accounts").remove(0);
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        select(dashboard, R.id.nav_purchase);
        // With no unit trust account left to choose, requesting a PIN asks for an account and
        // sends no mail.
        dashboard.findViewById(R.id.textView_generatePin).performClick();
        waitForDialog("Please select Account.");
    }
}

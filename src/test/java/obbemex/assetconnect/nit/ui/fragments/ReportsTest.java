/*
 * Runs the report screens. openReport logs in, opens the reports list from the drawer, records
 * every row label and taps one, returning the ReportFragment form. Helpers pick dates through the
 * date dialog and press View Report; once ReportViewFragment is resumed, the shown PDF's text is
 * read with PDFBox and matched line by line. The dashboard field is set by openReport and read by
 * fragment and heading, so those only work after it. Further tests cover date and fund checks, a
 * portal error, saving to the downloads folder and the standalone ReportActivity.
 */
package obbemex.assetconnect.nit.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.ui.activities.ReportActivity;

public class ReportsTest extends PortalTestBase {

    /**
     * This is set by openReport; the tests that build ReportActivity themselves leave it unused.
     */
    private DashboardActivity dashboard;
    /** The rows of the report list, headers included. */
    private final List<String> rows = new ArrayList<>();

    /** Logs in as the demo investor, chooses Reports in the drawer and taps the row with this label. */
    private ReportFragment openReport(String label) throws Exception {
        dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        select(dashboard, R.id.nav_reports);
        RecyclerView list = dashboard.findViewById(R.id.recyclerview_reportlist);
        // Labels of every row are collected, headers included, so the first test can assert the
        // whole list and indexOf can find the tapped row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) row(list, i).getChildAt(0)).getText().toString());
        }
        row(list, rows.indexOf(label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The form is looked up by its class name as fragment tag, the tag under which the
        // dashboard is expected to add it.
        return (ReportFragment) fragment(ReportFragment.class);
    }

    private static ViewGroup row(RecyclerView list, int position) {
        // A RecyclerView only binds rows near the screen. Scrolling first and idling ensures
        // findViewHolderForAdapterPosition does not return null for a far row.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Fragment fragment(Class<?> type) {
        return dashboard.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private String heading() {
        return ((TextView) dashboard.findViewById(R.id.textViewTitle)).getText().toString();
    }

    private static void pickDate(ReportFragment form, int field, int year, int month, int day) {
        pickDate(form.getView(), field, year, month, day);
    }

    private static void pickDate(View form, int field, int year, int month, int day) {
        form.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in DatePicker, so month 0 is January and month 11 is
        // December. The form shows the picked day as dd/MM/yyyy.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ReportFragment form, int field) {
        return ((TextView) form.getView().findViewById(field)).getText().toString();
    }

    private static void viewReport(ReportFragment form) {
        viewReport(form.getView());
    }

    private static void viewReport(View form) {
        ArrayList<View> buttons = new ArrayList<>();
        // The button is found by its text rather than an id; the first match is clicked.
        form.findViewsWithText(buttons, "View Report", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the report viewer and returns the text of the PDF it shows. */
    private String shownReport() throws IOException {
        // Being resumed ensures the viewer's view exists before the PDFView is read.
        waitFor(() -> fragment(ReportViewFragment.class) != null && fragment(ReportViewFragment.class).isResumed());
        File shown = ((PDFView) fragment(ReportViewFragment.class).getView().findViewById(R.id.pdfView)).getFile();
        // The viewer must show the file the app wrote into its cache directory under this fixed
        // name.
        assertEquals(new File(dashboard.getCacheDir(), "JSILReport.pdf").getAbsolutePath(), shown.getAbsolutePath());
        return pdfText(shown);
    }

    private static String pdfText(File pdf) throws IOException {
        // try-with-resources closes the loaded document even when text extraction fails.
        try (PDDocument document = PDDocument.load(pdf)) {
            return new PDFTextStripper().getText(document);
        }
    }

    @Test
    public void accountStatementIsShownSavedOpenedAndLeftForTheForm() throws Exception {
        ReportFragment form = openReport("Account Statement");
        assertEquals(Arrays.asList("Reports", "Account Statement", "Statement of Account", "Status Reports",
                "Redemption Report", "Purchase Report", "F2F Transfer Report", "VPS Reports", "VPS Account Statement"),
                rows);
        assertEquals("ACCOUNT SUMMARY", heading());
        Spinner account = form.getView().findViewById(R.id.textView_accountNumber);
        assertEquals("1001", ((Account) account.getSelectedItem()).getFolioNumber());

        pickDate(form, R.id.textView_startDate, 2026, 0, 1);
        pickDate(form, R.id.textView_endDate, 2026, 11, 17);
        // The first day of month 0 is shown with leading zeros, day first.
        assertEquals("01/01/2026", text(form, R.id.textView_startDate));
        viewReport(form);

        String report = shownReport();
        for (String expected : new String[]{"Account Statement", "Investor: Ahmed Khan", "Folio: 1001",
                "Period: 01/01/2026 to 17/12/2026", "Income Fund A Growth Plan 1500.0000 10.5200 15780.00",
                "Total value 35668.00", "02/03/2026 Purchase Income Fund A / Growth Plan 1500.0000 10.3000 15450.00",
                "15/07/2026 Purchase Growth Fund A / Growth Plan 800.0000 24.5000 19600.00"}) {
            assertTrue(expected + " in\n" + report, report.contains(expected));
        }

        // Save asks for the storage permission; once the user grants it, the copy is made.
        View viewer = fragment(ReportViewFragment.class).getView();
        viewer.findViewById(R.id.documentLbl).performClick();
        // Tapping save only requests WRITE_EXTERNAL_STORAGE; no file is written yet.
        String[] asked = shadowOf(dashboard).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Robolectric does not answer permission requests, so the grant is recorded and the
        // activity's callback is invoked by hand with the request's own code.
        dashboard.onRequestPermissionsResult(shadowOf(dashboard).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        AlertDialog saved = (AlertDialog) waitForDialog("PDF Saved in Downloads Folder");
        File[] copies = new File(Environment.getExternalStorageDirectory(), "download").listFiles();
        // Exactly one copy must appear in the downloads folder, with text identical to the PDF
        // shown.
        assertEquals(1, copies.length);
        assertEquals(report, pdfText(copies[0]));

        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The started intent is a chooser, and the view intent is carried in its EXTRA_INTENT. It
        // must open the saved copy through the app's content Uri rather than a file path.
        Intent open = waitForStarted(dashboard).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("content://obbemex.assetconnect.nit/download/" + copies[0].getName(), open.getData().toString());

        viewer.findViewById(R.id.backBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back removes the viewer and returns to the still visible form.
        assertNull(fragment(ReportViewFragment.class));
        assertTrue(form.isVisible());
    }

    @Test
    public void theFormAsksForTheDatesInOrderAndRefusesAnEndBeforeTheStart() throws Exception {
        ReportFragment form = openReport("Purchase Report");
        assertEquals("PURCHASE REPORT", heading());
        viewReport(form);
        // Dates are checked in order: start first, then end.
        assertEquals("Please select Start Date", ShadowToast.getTextOfLatestToast());
        pickDate(form, R.id.textView_startDate, 2026, 6, 1);
        viewReport(form);
        assertEquals("Please select End Date", ShadowToast.getTextOfLatestToast());

        pickDate(form, R.id.textView_endDate, 2026, 5, 30);
        // An end date before the start is refused with a toast and left empty rather than kept.
        assertEquals("End Date cannot be less than Start Date.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.textView_endDate));
        pickDate(form, R.id.textView_endDate, 2026, 6, 31);
        assertEquals("31/07/2026", text(form, R.id.textView_endDate));
        pickDate(form, R.id.textView_startDate, 2026, 7, 1);
        // Once the end is set, a start after it is refused the same way and cleared. The next View
        // Report then complains about the start again.
        assertEquals("Start Date cannot be greater than End Date.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.textView_startDate));
        viewReport(form);
        assertEquals("Please select Start Date", ShadowToast.getTextOfLatestToast());
        assertNull(fragment(ReportViewFragment.class));
    }

    @Test
    public void vpsStatementIsForThePensionFolioAndItsPensionFund() throws Exception {
        ReportFragment form = openReport("VPS Account Statement");
        assertEquals("VPS REPORT ", heading());
        Spinner account = form.getView().findViewById(R.id.textView_accountNumber);
        // Only the pension folio is offered for this report, and the pension fund spinner appears.
        assertEquals(1, account.getCount());
        assertEquals("1001-01", ((Account) account.getSelectedItem()).getFolioNumber());
        Spinner pensionFund = form.getView().findViewById(R.id.textView_pensionFund);
        assertEquals(View.VISIBLE, pensionFund.getVisibility());
        assertEquals("Pension Equity Sub-Fund", pensionFund.getSelectedItem().toString());

        pickDate(form, R.id.textView_startDate, 2026, 0, 1);
        pickDate(form, R.id.textView_endDate, 2026, 11, 17);
        viewReport(form);
        String report = shownReport();
        for (String expected : new String[]{"VPS Account Statement", "Folio: 1001-01", "Fund: Pension Equity Sub-Fund",
                "Pension Equity Sub-Fund A Pension Plan 120.0000 152.3000 18276.00", "No transactions in this period."}) {
            assertTrue(expected + " in\n" + report, report.contains(expected));
        }
        // Only the chosen pension sub-fund is reported; another sub-fund of the folio must not
        // appear.
        assertFalse(report.contains("Pension Debt Sub-Fund"));
    }

    @Test
    public void thePortalsErrorIsShownAndNoReportOpens() throws Exception {
        // Statement of Account asks for the fund coded 00002, which the portal does not hold.
        ReportFragment form = openReport("Statement of Account");
        pickDate(form, R.id.textView_startDate, 2026, 0, 1);
        pickDate(form, R.id.textView_endDate, 2026, 11, 17);
        viewReport(form);
        // The portal's error text is shown in a dialog, and the viewer never opens.
        waitForDialog("Fund 00002 not found.");
        assertNull(fragment(ReportViewFragment.class));
    }

    /** A folio without holdings has no fund to choose; the report is not sent without one. */
    @Test
    public void aReportOfAFolioWithoutFundsAsksForAFund() throws Exception {
        // Index 1 is removed before index 0, so the second removal still hits the first entry and
        // the two-entry list ends up empty.
        portal.state().account("1001").getAsJsonArray("holdings").remove(1);
        portal.state().account("1001").getAsJsonArray("holdings").remove(0);
        ReportFragment form = openReport("Purchase Report");
        pickDate(form, R.id.textView_startDate, 2026, 0, 1);
        pickDate(form, R.id.textView_endDate, 2026, 11, 17);
        viewReport(form);
        // With no fund to choose, the form stops with a toast before any request.
        assertEquals("Please select Fund name", ShadowToast.getTextOfLatestToast());
        assertNull(fragment(ReportViewFragment.class));
    }

    /**
     * The report screen of its own: the fund is one of the chosen account's, the report opens in the
     * viewer and is saved once the storage permission is granted.
     */
    @Test
    public void theReportScreenSendsTheChosenAccountsFundAndSavesTheReport() throws Exception {
        // Emptying the pension folio's holdings means switching to it leaves no fund of its own to
        // choose.
        portal.state().account("1001-01").getAsJsonArray("holdings").remove(1);
        portal.state().account("1001-01").getAsJsonArray("holdings").remove(0);
        dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        // The screen is built directly with reporttype "AccStmt"; the login above runs first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("reporttype", "AccStmt");
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // The activity's content root stands in for a fragment's view, so the View-based helper
        // overloads are used.
        View form = screen.findViewById(android.R.id.content);
        Spinner account = form.findViewById(R.id.textView_accountNumber);
        Spinner fund = form.findViewById(R.id.textView_fundName);
        fund.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        pickDate(form, R.id.textView_startDate, 2026, 0, 1);
        pickDate(form, R.id.textView_endDate, 2026, 11, 17);

        // 1001-01 holds nothing: Growth Fund of 1001 is not asked for in its name
        account.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        viewReport(form);
        assertEquals("Please select Fund Name", ShadowToast.getTextOfLatestToast());

        account.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        viewReport(form);
        // This screen is a separate activity, so the viewer is looked up in its own fragment
        // manager rather than through fragment.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(ReportViewFragment.class.getName()) != null
                && screen.getSupportFragmentManager().findFragmentByTag(ReportViewFragment.class.getName()).isResumed());
        View viewer = screen.getSupportFragmentManager().findFragmentByTag(ReportViewFragment.class.getName()).getView();
        String report = pdfText(((PDFView) viewer.findViewById(R.id.pdfView)).getFile());
        // The newline after 1001 makes the match exclude "1001-01", proving the report went out
        // for the first account's folio and fund.
        assertTrue(report, report.contains("Folio: 1001\n") && report.contains("Fund: Income Fund"));

        viewer.findViewById(R.id.documentLbl).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // As in the dashboard test, the permission result is delivered by hand after the grant.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitForDialog("PDF Saved in Downloads Folder");
        assertEquals(report, pdfText(new File(Environment.getExternalStorageDirectory(), "download").listFiles()[0]));
    }
}

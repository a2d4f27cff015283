/*
 * Drives the dashboard's tax calculator fragment under Robolectric and checks its outputs against
 * hand-worked slab figures. open shows the fragment and keeps its root view in the shared view
 * field, which fill, calculate, text and shown all read, so open must come first in each test.
 * fill enters the form, calculate submits and waits until the result appears, and the assertions
 * then read the result views. Each fill and submit is followed by idling the main looper, so
 * listeners, dialogs and view changes have run before anything is checked.
 */
package obbemex.assetconnect.nit.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;

/**
 * The tax calculator in the dashboard against the portal's slabs (salaried: 0% to 600,000, 5% to
 * 1,200,000, 15% to 2,200,000, 25% on; self-employed: 0%, 15% from 600,000) and credits (20% of the
 * income at the average tax rate).
 */
public class TaxCalculatorFragmentTest extends PortalTestBase {

    private View view;

    /**
     * Idling the main looper lets the fragment transaction run before the fragment is looked up by
     * its class-name tag.
     */
    private void open() {
        DashboardActivity dashboard = dashboard(null);
        dashboard.replaceFragment(TaxCalculatorFragment.newInstance(), false, false);
        shadowOf(Looper.getMainLooper()).idle();
        view = dashboard.getSupportFragmentManager().findFragmentByTag(TaxCalculatorFragment.class.getName()).getView();
    }

    /**
     * incomeType is the id of a radio button to click; investment is a spinner position, which
     * these tests use as 0 for mutual fund, 1 for pension and 2 for both.
     */
    private void fill(int incomeType, int investment, String income, String age, String mutual, String pension) {
        view.findViewById(incomeType).performClick();
        ((Spinner) view.findViewById(R.id.spinner_investmentIn)).setSelection(investment);
        ((EditText) view.findViewById(R.id.editText_monthlyIncome)).setText(income);
        ((EditText) view.findViewById(R.id.spinner_age)).setText(age);
        ((EditText) view.findViewById(R.id.editText_investmentMutual)).setText(mutual);
        ((EditText) view.findViewById(R.id.editText_investmentPension)).setText(pension);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calculates and waits for the result (a successful calculation clears the form). */
    private void calculate() {
        view.findViewById(R.id.button_submit).performClick();
        // Waiting for both the cleared income field and the visible result container means the
        // check passes only after the calculation has finished, not while the old state is still
        // on screen.
        waitFor(() -> text(R.id.editText_monthlyIncome).isEmpty() && shown(R.id.container_main));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void salariedMutualFundInvestmentGetsItsTaxCredit() {
        open();
        // Salaried 200000 a month is 2400000 a year. Tax is 0 + 30000 + 150000 + 50000 = 230000,
        // the figure the assertions read from textView_monthlyIncome, so the average rate is about
        // 9.583%. The credit base is 20% of income, 480000.
        fill(R.id.radio1, 0, "200000", "", "100000", "");
        calculate();
        assertEquals("Annual Income (Salaried)", text(R.id.textView3));
        assertEquals("Rs. 2400000.00", text(R.id.textView_annualIncome));
        assertEquals("Rs. 230000.00", text(R.id.textView_monthlyIncome));
        assertEquals("Rs. 480000.00", text(R.id.textView_investmentRequiredMutual));
        assertEquals("Rs. 46000.00", text(R.id.textView_maxTaxMutual));
        assertEquals("Rs. 100000.00", text(R.id.textView_wishToInvestMutual));
        // 100000 invested times 230000/2400000 is 9583.33. It stays under the 46000 maximum, which
        // is 480000 at the same rate.
        assertEquals("Rs. 9583.33", text(R.id.textView_investmentTaxMutual));
        assertEquals("Rs. 9583.33", text(R.id.textView_savings));
        assertEquals(true, shown(R.id.container_Mutual));
        assertEquals(false, shown(R.id.container_Pension));

        view.findViewById(R.id.resetBtn).performClick();
        assertEquals(false, shown(R.id.container_main));
        assertEquals("", text(R.id.editText_investmentMutual));
    }

    /** The blocks shown are those of the investment the calculation was made for. */
    @Test
    public void pensionAndBothShowTheirOwnResultBlocks() {
        open();
        // Self-employed 1200000 a year pays 15% of 600000, which is 90000, a 7.5% rate. The 300000
        // entered is above the 240000 base, so the credit is 240000 × 7.5% = 18000, not 22500.
        fill(R.id.radio2, 1, "100000", "40", "", "300000");
        calculate();
        assertEquals("Annual Income (Self Employed)", text(R.id.textView3));
        assertEquals("Rs. 90000.00", text(R.id.textView_monthlyIncome));
        assertEquals("Rs. 240000.00", text(R.id.textView_investmentRequiredPension));
        assertEquals("Rs. 18000.00", text(R.id.textView_investmentTaxPension));
        assertEquals(false, shown(R.id.container_Mutual));
        assertEquals(true, shown(R.id.container_Pension));

        fill(R.id.radio1, 2, "100000", "30", "50000", "100000");
        calculate();
        // Salaried 1200000 a year pays 30000, a 2.5% rate, so 50000 gives 1250 and 100000 gives
        // 2500. Savings is their sum.
        assertEquals("Rs. 1250.00", text(R.id.textView_investmentTaxMutual));
        assertEquals("Rs. 2500.00", text(R.id.textView_investmentTaxPension));
        assertEquals("Rs. 3750.00", text(R.id.textView_savings));
        assertEquals(true, shown(R.id.container_Mutual));
        assertEquals(true, shown(R.id.container_Pension));
    }

    @Test
    public void pensionAgeMustBeFrom18To85() {
        open();
        // Each pair holds an age to refuse and the alert text expected for it.
        String[][] refused = {{"17", "Your Age must be greater than 17."}, {"86", "Your Age must be less than 86."}};
        for (String[] age : refused) {
            fill(R.id.radio1, 1, "100000", age[0], "", "1000");
            // typing the age already warns; the calculation is refused with the same alert
            press(waitForDialog(age[1]), DialogInterface.BUTTON_POSITIVE);
            view.findViewById(R.id.button_submit).performClick();
            press(waitForDialog(age[1]), DialogInterface.BUTTON_POSITIVE);
        }
        fill(R.id.radio1, 1, "100000", "18", "", "1000");
        calculate();
        // 1000 at the 2.5% rate is 25, showing that age 18 is accepted; 85 is checked the same way
        // with 2000.
        assertEquals("Rs. 25.00", text(R.id.textView_investmentTaxPension));
        fill(R.id.radio1, 1, "100000", "85", "", "2000");
        calculate();
        assertEquals("Rs. 50.00", text(R.id.textView_investmentTaxPension));
    }
}

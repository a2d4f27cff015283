/*
 * Checks the home screen after login: the date label, one row per folio with its value, the total,
 * and the fund price list with its search box. rows and texts flatten each shown row of a
 * RecyclerView into its non-empty texts, so assertions compare whole rows as strings; rows has
 * package access.
 */
package obbemex.assetconnect.nit.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import obbemex.assetconnect.nit.PortalTestBase;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;

public class HomeFragmentTest extends PortalTestBase {

    /** The texts of a list's shown rows, each row's texts joined by " | ". */
    static List<String> rows(RecyclerView list) {
        // Idles first so that pending adapter and layout updates are applied; only rows that are
        // laid out are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i), new StringBuilder()).toString());
        }
        return rows;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Checked before ViewGroup, so any TextView counts as a leaf, and an empty text adds no
        // separator.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() == 0 ? "" : " | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void portfolioShowsTheAccountsTheirTotalAndTheFundPrices() throws Exception {
        DashboardActivity dashboard = dashboard(portalLogin("DEMOUSER1", "Demo@1234"));
        View home = dashboard.findViewById(R.id.fragment_container_main);

        // Today's date, in the pattern and US locale that the label is expected to use.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date()),
                ((TextView) home.findViewById(R.id.textView_date)).getText().toString());
        // 1001: 1500 IF at 10.52 + 800 GF at 24.86; 1001-01: 120 PEF at 152.30 + 90 PDF at 131.75
        List<String> accounts = rows(home.findViewById(R.id.recyclerView_accounts));
        // 1500 × 10.52 + 800 × 24.86 = 15780 + 19888 = 35,668.00, and 120 × 152.30 + 90 × 131.75 =
        // 18276 + 11857.50 = 30,133.50.
        assertEquals("[1001 | PKR 35,668.00, 1001-01 | PKR 30,133.50]", accounts.toString());
        // 35,668.00 + 30,133.50 = 65,801.50.
        assertEquals("PKR 65,801.50", ((TextView) home.findViewById(R.id.textView_totalInvestment)).getText().toString());
        assertEquals("Fund Prices", ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(0).getText());

        RecyclerView prices = home.findViewById(R.id.recyclerView_fundPrice);
        assertEquals(3, prices.getAdapter().getItemCount());
        assertEquals("Income Fund | 17/12/2026 | Offer Price:  | 10.7300 | Redemption Price:  | 10.5200", rows(prices).get(0));
        EditText search = home.findViewById(R.id.editText_search);
        // Lowercase "gro" still matches Growth Fund, and the count drops to 1 with no wait, so the
        // filter applies on each change.
        search.setText("gro");
        assertEquals(1, prices.getAdapter().getItemCount());
        assertTrue(rows(prices).get(0).startsWith("Growth Fund | 17/12/2026"));
        // An empty search shows all three funds again.
        search.setText("");
        assertEquals(3, prices.getAdapter().getItemCount());
    }
}

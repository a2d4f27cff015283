/*
 * Lets the user pick an account, one of its funds and a date range, then requests a report of the
 * type given in the launching intent and shows the returned bytes in a fragment. The accounts come
 * from DashboardActivity.loginResponse, and choosing an account refills the fund spinner through
 * setFunds. The layout calls methods on Callbacks, which open date pickers checked by checkDate
 * and, on View Report, validate the form and call requestReport. A 200 reply's byte array goes to
 * ConvertReport, which writes it to the cache directory on a background thread and then adds a
 * ReportViewFragment on the UI thread. onBackStackChanged re-runs onResume on whichever fragment
 * is left at the top of the back stack.
 */
package obbemex.assetconnect.nit.ui.activities;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.adapter.SpinnerBindingAdapter;
import obbemex.assetconnect.nit.data.api.API;
import obbemex.assetconnect.nit.data.api.RestCallBack;
import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.data.models.ReportResponse;
import obbemex.assetconnect.nit.data.models.UserFundBalances;
import obbemex.assetconnect.nit.databinding.ActivityReportBinding;
import obbemex.assetconnect.nit.ui.fragments.ReportViewFragment;
import obbemex.assetconnect.nit.util.HAlert;
import obbemex.assetconnect.nit.util.HLog;

public class ReportActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    ActivityReportBinding binding;
    private ArrayList<Account> accountList;
    /**
     * Set by the account spinner; View Report refuses to run while it is null.
     */
    private Account selectedAccount;
    /**
     * Set by the fund spinner and reset to null whenever the account changes.
     */
    private UserFundBalances selectedFundBalance;
    /**
     * Each is null until a valid date is picked, and again after a rejected pick; checkDate skips
     * the comparison while either is null.
     */
    private Calendar startDate, endDate;
    /**
     * The text fields show dates in this dd/MM/yyyy form, and those same strings are sent in the
     * report request.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Read from the intent in onResume; it picks the toolbar title and is sent with every report
     * request.
     */
    private String reporttype=null;
    /**
     * One list instance for the life of the activity; setFunds refills it and each fund adapter
     * wraps it.
     */
    private List<UserFundBalances> fundBalancesList=new ArrayList<>();

    FragmentManager fragmentManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);

        fragmentManager=getSupportFragmentManager();
        // Registering here is what makes onBackStackChanged run whenever fragments are pushed or
        // popped.
        fragmentManager.addOnBackStackChangedListener(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout's click bindings call methods on this Callbacks instance.
        binding.setClickCallback(new Callbacks());

        // Depends on the static login response already being filled before this screen opens.
        accountList = DashboardActivity.loginResponse.getLogin().getAccounts();
        setAccounts();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading in onResume rather than onCreate refreshes the value from the current intent on
        // every resume. The intent must carry extras with a "reporttype" string; an unlisted type
        // leaves the title as it was.
        reporttype=getIntent().getExtras().getString("reporttype");
        if (reporttype.equals("AccStmt")){
            getSupportActionBar().setTitle(getString(R.string.accountsummary).toUpperCase());
        }else if (reporttype.equals("PortfolioAS")){
            getSupportActionBar().setTitle(getString(R.string.porfolioreport).toUpperCase());
        }else if (reporttype.equals("SummaryCgt")){
            getSupportActionBar().setTitle(getString(R.string.cgtreport).toUpperCase());
        }else if (reporttype.equals("RedStatus")) {
            getSupportActionBar().setTitle("RED STATUS REPORT");
        }else if (reporttype.equals("TransferStatus")) {
            getSupportActionBar().setTitle("TRANSFER STATUS REPORT");
        }else if (reporttype.equals("SaleStatus")) {
            getSupportActionBar().setTitle("SALE STATUS REPORT");
        }
    }

    private void setAccounts() {
        // With no accounts, no adapter or listener is installed, so selectedAccount stays null and
        // View Report asks for an account.
        if (accountList != null && accountList.size() > 0) {

            binding.textViewAccountNumber.setAdapter(new SpinnerBindingAdapter(this,
                    R.layout.item_spinner_account, BR.account,
                    R.layout.item_spinner_account_dropdown, R.id.text1, accountList));

            if (accountList.size() < 1) {
                binding.textViewAccountNumber.setOnClickListener(null);
            }
            binding.textViewAccountNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > -1) {
                        // The position indexes accountList, the same list the adapter was built
                        // from.
                        selectedAccount = accountList.get(position);
                        setFunds(selectedAccount);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // A single account disables the spinner. The spinner still selects its only item, so
            // that account's funds are loaded.
            if (accountList.size() == 1)
                binding.textViewAccountNumber.setEnabled(false);
            else
                binding.textViewAccountNumber.setEnabled(true);
        }
    }

    private void setFunds(Account selectedAccount) {
        // Clears and refills the same list instance rather than replacing it, so the fund listener
        // always reads the list that the current adapter shows. The fund of the previous account is
        // dropped; the new adapter selects its first fund, if it has one.
        selectedFundBalance = null;
        fundBalancesList.clear();
        // The fund choices are exactly what getUserFundBalancesNonZero returns for the chosen
        // account.
        fundBalancesList.addAll(selectedAccount.getUserFundBalancesNonZero());

        SpinnerBindingAdapter adapter=new SpinnerBindingAdapter(ReportActivity.this,
                R.layout.item_spinner_fund, BR.fund,
                R.layout.item_spinner_fund_dropdown, R.id.text1, (AbstractList) fundBalancesList);
        binding.textViewFundName.setAdapter(adapter);
        binding.textViewFundName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes fundBalancesList, the list behind the current adapter.
                selectedFundBalance = fundBalancesList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Methods are public so the layout's data binding can call them; each picker opens on today's
     * date, not on the date picked earlier.
     */
    public class Callbacks {
        public void onStartDateClick() {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(ReportActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    startDate = Calendar.getInstance();
                    // getInstance keeps the current time of day, and set changes only the date.
                    // checkDate therefore compares the two picks by day, and treats the same day
                    // as valid.
                    startDate.set(year, monthOfYear, dayOfMonth);
                    // Compared with the current end date, which may be null, and then any date is
                    // accepted.
                    if (checkDate(startDate, endDate)) {
                        binding.textViewStartDate.setText(dateFormat.format(startDate.getTime()));
                    } else {
                        // The field is cleared and the rejected date dropped, so later end-date
                        // picks are not compared against it.
                        startDate = null;
                        binding.textViewStartDate.setText("");
                        HAlert.showToast(ReportActivity.this, "Start Date cannot be greater than End Date.", Toast.LENGTH_LONG);
                    }
                }
            }, year, month, day);
            dialog.show();
        }

        public void onEndDateClick() {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(ReportActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    endDate = Calendar.getInstance();
                    endDate.set(year, monthOfYear, dayOfMonth);
                    // Example: with a start on the 10th, an end on the 9th of the same month
                    // fails, while the 10th itself passes as the same calendar day.
                    if (checkDate(startDate, endDate)) {
                        binding.textViewEndDate.setText(dateFormat.format(endDate.getTime()));
                    } else {
                        endDate = null;
                        binding.textViewEndDate.setText("");
                        HAlert.showToast(ReportActivity.this, "End Date cannot be less than Start Date.", Toast.LENGTH_LONG);
                    }
                }
            }, year, month, day);
            dialog.show();
        }

        /**
         * Checks run in order: account, fund, start, end, and only the first missing item is
         * reported. The dates are checked through the text fields, so a field cleared after a
         * rejected pick counts as missing.
         */
        public void onViewReportClick() {
            if (selectedAccount != null) {
                if (selectedFundBalance != null) {
                    String startDate = binding.textViewStartDate.getText().toString();
                    String endDate = binding.textViewEndDate.getText().toString();
                    if (startDate.length() > 0) {
                        if (endDate.length() > 0) {
                            // The dates are sent exactly as displayed, in dd/MM/yyyy form.
                            requestReport(startDate, endDate, selectedAccount.getFolioNumber(), selectedFundBalance.getFundCode());
                        } else {
                            HAlert.showToast(ReportActivity.this, "Please select End Date");
                        }
                    } else {
                        HAlert.showToast(ReportActivity.this, "Please select Start Date");
                    }
                } else {
                    HAlert.showToast(ReportActivity.this, "Please select Fund Name");
                }
            } else {
                HAlert.showToast(ReportActivity.this, "Please select Account No.");
            }
        }
    }

    private void requestReport(String startDate, String endDate, String folioNumber, String fundCodeId) {
        apiCall(apiService.getReport(API.getViewReportParams(startDate, endDate, folioNumber, fundCodeId,reporttype)), "viewReport", new RestCallBack() {
            @Override
            public void onRestResponse(String tag, Call<ResponseBody> call, String response, Throwable t) {
                if (response != null && t == null) {
                    // Gson maps the whole body, including the report bytes that ConvertReport
                    // writes out.
                    ReportResponse reportResponse = new Gson().fromJson(response, ReportResponse.class);
                    if (reportResponse.getMeta().getCode().equals("200")) {
                        // A new task is created for each reply, because an AsyncTask instance can
                        // be executed only once.
                        new ConvertReport().execute(reportResponse.getReport());
                    } else {
                        // A non-200 code shows the server's meta error in an alert titled with the
                        // app name.
                        HAlert.showAlertDialog(ReportActivity.this, getString(R.string.app_name), reportResponse.getMeta().getError());
                    }
                }
            }
        }, true);
    }

    /**
     * Takes the report bytes as its single parameter, writes them to a file and returns that File;
     * the String progress type is never published.
     */
    private class ConvertReport extends AsyncTask<byte[], String, File> {

        @Override
        protected File doInBackground(byte[]... byteReport) {
            byte[] bytes = byteReport[0];
            File file = null;
            try {
                File root = getCacheDir();
                // A fixed name in the cache directory, so each report overwrites the file of the
                // one before.
                file = new File(root, "JSILReport.pdf");
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes);
                fos.close();
                // Reached only if the write succeeded. On failure the exception is logged and the
                // file object is still returned. The viewer is opened on the main thread, where
                // fragment transactions belong; a failure there is logged too.
                final String path = file.getAbsolutePath();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Added on top of the form and pushed to the back stack, so Back
                            // removes the viewer and shows the form again.
                            replaceFragment(ReportViewFragment.newInstance(path),true,true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }

        /**
         * The tag is the fragment's class name, which addFragment also uses as the back-stack
         * entry name. If a fragment with that tag already sits at the top of the stack, the
         * existing instance is shown again and the new instance is not used. In every other case
         * the new fragment is added.
         */
        public void replaceFragment(Fragment fragment, boolean isAdd, boolean addToBackStack) {

            String tag = fragment.getClass().getName();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                // This name matches a tag because addFragment passes the same tag to
                // addToBackStack.
                String lastfragmentTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();

                Fragment fragmentOld = fragmentManager.findFragmentByTag(tag);
                if (fragmentOld != null) {
                    if (lastfragmentTag.equals(tag)) {
                        fragmentManager.beginTransaction().show(fragmentOld).commit();
                        HLog.e("replaceFragment", "fragment reloaded");
                    } else {
                        addFragment(fragment, isAdd, addToBackStack);
                        HLog.e("replaceFragment", "fragment added");
                    }

                } else {
                    addFragment(fragment, isAdd, addToBackStack);
                    HLog.e("replaceFragment", "fragment added");
                }
            } else {
                addFragment(fragment, isAdd, addToBackStack);
                HLog.e("replaceFragment", "fragment added");
            }
        }

        private void addFragment(Fragment fragment, boolean isAdd, boolean addToBackStack) {
            String tag = fragment.getClass().getName();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Adding keeps the current content underneath. Replacing first pops the top back-stack
            // entry immediately and then swaps the container's content.
            if (isAdd) {
                transaction.add(R.id.fragment_container_main, fragment, tag);
            } else {
                fragmentManager.popBackStackImmediate();
                transaction.replace(R.id.fragment_container_main, fragment, tag);
            }
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }
            // commit schedules the transaction instead of running it at once.
            transaction.commit();
        }
    }

    /**
     * Returns true when either date is null or both fall on the same calendar day, whatever the
     * time, and otherwise only when the end is strictly after the start. Example: a start on the
     * 5th at 18:00 and an end on the 5th at 09:00 pass as the same day, while an end on the 4th
     * fails.
     */
    private boolean checkDate(Calendar startDate, Calendar endDate) {
        boolean isGood = true;
        // Year and day of year are compared together, so the same day number in different years
        // does not count as the same day.
        if (startDate != null && endDate != null) {
            Date sDate = startDate.getTime();
            Date eDate = endDate.getTime();
            if (startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR) && startDate.get(Calendar.DAY_OF_YEAR) == endDate.get(Calendar.DAY_OF_YEAR)) {
                isGood = true;
            } else if (eDate.after(sDate)) {
                isGood = true;
            } else {
                isGood = false;
            }
        }
        return isGood;
    }



    @Override
    public void onBackStackChanged() {
        int backStackCount = fragmentManager.getBackStackEntryCount();
        HLog.e("onBackStackChanged", "backStackCount: " + backStackCount);
        // With an empty stack only the count is logged and no fragment is touched.
        if (backStackCount > 0) {
            String fragmentTag = null;
            try {
                fragmentTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
                Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
                if (fragment != null) {
                    // onResume is called directly so the fragment that becomes top again after a
                    // pop can refresh itself, since a plain pop does not resume it. Any exception
                    // here is logged and swallowed.
                    fragment.onResume();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            HLog.e("onBackStackChanged", "fragmentTag: " + fragmentTag);
        }
    }
}

/*
 * Lets the user pick an account, a fund or pension fund and a date range, then requests a report
 * of the type this fragment was created with and shows the returned PDF. onCreate takes the
 * accounts from the dashboard's static login response. onViewCreated filters them by folio format
 * and fills the account spinner, and each account selection refills the fund spinner. The
 * data-bound Callbacks check the dates and inputs before choosing one of the request methods. Each
 * response handler passes the report bytes to ConvertReport, which writes them to the cache
 * directory and opens a ReportViewFragment on the main thread.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.adapter.SpinnerBindingAdapter;
import obbemex.assetconnect.nit.data.api.API;
import obbemex.assetconnect.nit.data.api.ApiConnection;
import obbemex.assetconnect.nit.data.api.IWebListener;
import obbemex.assetconnect.nit.data.api.RestCallBack;
import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.data.models.PensionFundListModel;
import obbemex.assetconnect.nit.data.models.ReportResponse;
import obbemex.assetconnect.nit.data.models.UserFundBalances;
import obbemex.assetconnect.nit.databinding.FragmentReportBinding;
import obbemex.assetconnect.nit.ui.activities.BaseActivity;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.util.HAlert;

public class ReportFragment extends Fragment {

    /**
     * Set in onCreateView; setAccounts, the callbacks and the date pickers all reach the views
     * through it, so they can only run after the layout is inflated.
     */
    private FragmentReportBinding binding;
    /**
     * Gives day/month/year with two-digit day and month and a four-digit year; Locale.US keeps the
     * digits ASCII. The formatted text in the date fields is exactly what the requests send.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Null until a date is picked, and set back to null when a pick is rejected; checkDate treats
     * a null date as no limit.
     */
    private Calendar startDate, endDate;

    /**
     * One list instance shared with the fund spinner's adapter; setFunds clears and refills it for
     * each selected account.
     */
    private List<UserFundBalances> fundBalancesList = new ArrayList<>();

    /**
     * Static, so it is shared by every instance and each newInstance call overwrites it.
     * onViewCreated and onResume read it back from this instance's arguments, so the value matches
     * the shown fragment again before its layout is built and before any request goes out.
     */
    private static String reporttype="";

    /**
     * Set only by the account spinner's listener; onViewReportClick goes no further while it is
     * null.
     */
    private Account selectedAccount;
    private UserFundBalances selectedFundBalance;

    /**
     * The type is stored both in the arguments, which survive recreation, and in the static field,
     * which onViewCreated sets from the arguments again before setAccounts reads it.
     */
    public static ReportFragment newInstance(String reporttype) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        ReportFragment.reporttype=reporttype;
        args.putString("reporttype", reporttype);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts as the login response's accounts. With more than one account, setAccounts replaces it
     * with a filtered list, and the account spinner's positions index whichever list it holds.
     */
    private List<Account> accountList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read from a static field on the dashboard activity, so the login must have completed
        // before this fragment is created.
        accountList = DashboardActivity.loginResponse.getLogin().getAccounts();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        reporttype = getArguments().getString("reporttype");
        // A type string not listed here leaves the previous heading in place.
        if(reporttype.equals("AccStmt")){
            ((DashboardActivity) getActivity()).setHeading(getString(R.string.accountsummary).toUpperCase());
        }else if(reporttype.equals("PortfolioAS")){
            ((DashboardActivity) getActivity()).setHeading(getString(R.string.porfolioreport).toUpperCase());
        } else if(reporttype.equals("SummaryCgt")){
            ((DashboardActivity) getActivity()).setHeading(getString(R.string.cgtreport).toUpperCase());
        } else if(reporttype.equals("RedStatus")){
            ((DashboardActivity)getActivity()).setHeading("Redemption Report".toUpperCase());
        }else if (reporttype.equals("TransferStatus")){
            ((DashboardActivity)getActivity()).setHeading("F2F Transfer Report".toUpperCase());
        }else if (reporttype.equals("SaleStatus")){
            ((DashboardActivity)getActivity()).setHeading("Purchase Report".toUpperCase());
        }else if (reporttype.equals("vpsAccStmt")){
            ((DashboardActivity)getActivity()).setHeading("VPS Report ".toUpperCase());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates through data binding, so the views are reached as binding fields rather than by
        // findViewById.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false);
        // An inner-class instance, so the layout's click handlers can read and change this
        // fragment's binding and date fields.
        binding.setClickCallback(this.new Callbacks());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reporttype = getArguments().getString("reporttype");
        // Must follow the line above, because setAccounts reads reporttype to choose between the
        // VPS and fund layouts.
        setAccounts();
    }

    private void setAccounts()
    {
        // With a null or empty account list, no adapter or listener is set, so selectedAccount
        // stays null and View Report only shows "Please select Account No.".
        if(accountList != null && accountList.size() > 0) {

            // A single account is used as it is, whatever its folio format; no filtering by
            // account type takes place.
            if(accountList.size()==1)
            {
                binding.textViewAccountNumber.setSelection(0);
                binding.textViewPensionFund.setEnabled(false);
                binding.textViewFundName.setEnabled(false);

                // A VPS report shows the pension fund and account type pickers and hides the fund
                // name picker; other types do the reverse.
                if (reporttype.equalsIgnoreCase("vpsAccStmt")) {
                    binding.textView4.setText("Pension Fund");
                    binding.textViewPensionFund.setVisibility(View.VISIBLE);
                    binding.textViewFundName.setVisibility(View.GONE);
                    binding.accounttypeLabel.setVisibility(View.VISIBLE);
                    binding.textViewAccounttype.setVisibility(View.VISIBLE);
                    binding.textViewAccounttype.setEnabled(false);
                    setPensionFund();
                }else {
                    binding.textViewAccountNumber.setEnabled(false);
                    binding.textView4.setText("Fund Name");
                    binding.textViewPensionFund.setVisibility(View.GONE);
                    binding.textViewFundName.setVisibility(View.VISIBLE);
                    binding.accounttypeLabel.setVisibility(View.GONE);
                    binding.textViewAccounttype.setVisibility(View.GONE);
                }
                // Both report kinds lock the account spinner when there is only one account.
                binding.textViewAccountNumber.setEnabled(false);

            }else {

                // With several accounts, only those matching the report kind are kept: folios
                // containing "-" for VPS, folios without it for the other types.
                if (reporttype.equalsIgnoreCase("vpsAccStmt")) {
                    accountList = getselectedAccountTypeList("V");
                    // accountList already holds only the "V" accounts here, so this count equals
                    // its size. For example, two matching folios leave the spinner enabled, and
                    // one locks it.
                    if(getAccountTypeCount("V")>1)
                    {
                        binding.textViewAccountNumber.setEnabled(true);
                    }else
                    {
                        binding.textViewAccountNumber.setEnabled(false);
                        binding.textViewAccountNumber.setSelection(1);
                    }

                    binding.textView4.setText("Pension Fund");
                    binding.textViewPensionFund.setVisibility(View.VISIBLE);
                    binding.textViewPensionFund.setEnabled(false);
                    binding.textViewFundName.setVisibility(View.GONE);
                    binding.accounttypeLabel.setVisibility(View.VISIBLE);
                    binding.textViewAccounttype.setEnabled(false);
                    binding.textViewAccounttype.setVisibility(View.VISIBLE);
                    setPensionFund();
                } else {

                    // Non-VPS reports keep only the folios without "-".
                    accountList = getselectedAccountTypeList("U");
                    if(getAccountTypeCount("U")>1)
                    {
                        binding.textViewAccountNumber.setEnabled(true);
                    }else
                    {
                        binding.textViewAccountNumber.setEnabled(false);
                        binding.textViewAccountNumber.setSelection(0);
                    }

                    binding.textViewFundName.setEnabled(false);
                    binding.textView4.setText("Fund Name");
                    binding.textViewPensionFund.setVisibility(View.GONE);
                    binding.textViewFundName.setVisibility(View.VISIBLE);
                    binding.accounttypeLabel.setVisibility(View.GONE);
                    binding.textViewAccounttype.setVisibility(View.GONE);
                }
            }

            // The adapter and the listener below use the same accountList, so spinner position n
            // maps to accountList.get(n). The filtered lists are ArrayList, which extends
            // AbstractList, so the cast holds for them.
            binding.textViewAccountNumber.setAdapter(new SpinnerBindingAdapter<>(
                    getActivity(),
                    R.layout.item_spinner_account,
                    BR.account,
                    R.layout.item_spinner_account_dropdown,
                    R.id.text1,
                    (AbstractList<Account>) accountList
            ));
            // Filtering can leave no accounts, and then the spinner takes no clicks.
            if(accountList.size()<1)
            {
                binding.textViewAccountNumber.setClickable(false);
            }
            binding.textViewAccountNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Guards the get below when filtering has left the list empty.
                    if (position > -1 && accountList.size() > 0) {
                        selectedAccount = accountList.get(position);
                        // Each account change rebuilds the fund spinner from that account's
                        // balances.
                        setFunds(selectedAccount);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }


    /**
     * Fills the pension fund spinner from the login response's full account list, not from the
     * filtered accountList. It uses index 0 when no UMS account exists and index 1 when one does.
     * Each PensionFundListModel is shown through its toString, and onViewReportClick sends that
     * same text as the pension fund.
     */
    private void setPensionFund()
    {
        if(!DashboardActivity.loginResponse.getLogin().getUmsAccountExists()) {
            ArrayAdapter<PensionFundListModel> pensionFundAdapter = new ArrayAdapter<>(getActivity()
                    , android.R.layout.simple_spinner_dropdown_item
                    , DashboardActivity.loginResponse.getLogin().getAccounts().get(0).getPensionFundList());

            binding.textViewPensionFund.setAdapter(pensionFundAdapter);
        }else{

            ArrayAdapter<PensionFundListModel> pensionFundAdapter = new ArrayAdapter<>(getActivity()
                    , android.R.layout.simple_spinner_dropdown_item
                    , DashboardActivity.loginResponse.getLogin().getAccounts().get(1).getPensionFundList());

            binding.textViewPensionFund.setAdapter(pensionFundAdapter);
        }
    }
    /**
     * Puts the account's non-zero fund balances into the shared list and sets a fresh adapter over
     * it. An account with none leaves the fund spinner without a selection, so View Report asks
     * for a fund name unless the pension picker has a selection.
     */
    private void setFunds(Account account)
    {
        fundBalancesList.clear();
        fundBalancesList.addAll(account.getUserFundBalancesNonZero());

        binding.textViewFundName.setAdapter(new SpinnerBindingAdapter<>(
                getActivity(),
                R.layout.item_spinner_fund,
                BR.fund,
                R.layout.item_spinner_fund_dropdown,
                R.id.text1,
                (AbstractList<UserFundBalances>) fundBalancesList
        ));
    }

    /**
     * Click handlers bound in the layout. The two date pickers validate each pick against the
     * other date, and the report button validates every input before sending a request.
     */
    public class Callbacks {

        /**
         * The dialog opens on today's date; the previous pick is not used as its starting value.
         */
        public void onStartDateClick() {

            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog d = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    // Calendar.getInstance carries the current clock time, and set() changes only
                    // the year, month and day, so the stored value keeps the time of the pick.
                    startDate = Calendar.getInstance();
                    startDate.set(year, month, dayOfMonth);

                    // A rejected start date is cleared and dropped, while the end date stays as it
                    // was.
                    if (checkDate(startDate, endDate)) {
                        binding.textViewStartDate.setText(dateFormat.format(startDate.getTime()));
                    } else {
                        startDate = null;
                        binding.textViewStartDate.setText("");
                        HAlert.showToast(getActivity(), "Start Date cannot be greater than End Date.", Toast.LENGTH_LONG);
                    }
                }
            }, year, month, day);

            d.show();
        }

        public void onEndDateClick() {

            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog d = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    endDate = Calendar.getInstance();
                    endDate.set(year, month, dayOfMonth);

                    // A rejected end date clears the field and is dropped, so later start date
                    // picks are not checked against it.
                    if (checkDate(startDate, endDate)) {
                        binding.textViewEndDate.setText(dateFormat.format(endDate.getTime()));
                    } else {
                        endDate = null;
                        binding.textViewEndDate.setText("");
                        HAlert.showToast(getActivity(), "End Date cannot be less than Start Date.", Toast.LENGTH_LONG);
                    }
                }
            }, year, month, day);

            d.show();
        }

        /**
         * Checks run in order: account, then fund or pension fund, then start date, then end date.
         * The first one that fails shows a toast and stops. The dates are sent as the text shown
         * in the fields.
         */
        public void onViewReportClick() {

            if (selectedAccount != null) {

                // A non-empty selection in either picker passes, whichever picker is visible for
                // the report type. A picker without items has no selection.
                if ((binding.textViewFundName.getSelectedItem() != null && binding.textViewFundName.getSelectedItem().toString().length() > 0)
                        || (binding.textViewPensionFund.getSelectedItem() != null && binding.textViewPensionFund.getSelectedItem().toString().length() > 0)) {

                    String startDate, endDate;

                    startDate = binding.textViewStartDate.getText().toString();
                    endDate = binding.textViewEndDate.getText().toString();
                    if(startDate.length()>0) {

                        if(endDate.length()>0) {
                            // The report type chooses among three request paths: VPS statement,
                            // statement of account, and all other types.
                            if (reporttype.equalsIgnoreCase("vpsAccStmt")) {
                            try {
                                // Seven arguments select the first requestReport overload, which
                                // sends the pension fund text, blank corporate and individual
                                // fields, and "ALL".
                                requestReport(startDate, endDate, selectedAccount.getFolioNumber(), binding.textViewPensionFund.getSelectedItem().toString(),"", "ALL","");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            }else if (reporttype.equalsIgnoreCase("StmtOfAcc")) {
                                try {
                                    // Sends the logged-in user's id and a fixed fund code set here
                                    // by the caller.
                                    requestReportStmtOffAcc(DashboardActivity.loginResponse.getLogin().getUser().getUserid(), startDate, endDate, selectedAccount.getFolioNumber(), "00002");
                                } catch (JSONException je) {
                                    je.printStackTrace();
                                }
                            } else {

                            try {
                                // Five string arguments select the userId/fundCode overload, so
                                // "ALL" is sent as the fundCode.
                                requestReport(DashboardActivity.loginResponse.getLogin().getUser().getUserid(), startDate, endDate, selectedAccount.getFolioNumber(), "ALL");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            }
                        } else {
                            HAlert.showToast(getActivity(), "Please select End Date");
                        }
                    } else {
                        HAlert.showToast(getActivity(), "Please select Start Date");
                    }
                } else {
                    // The message names whichever picker is visible for this report type.
                    if (reporttype.equalsIgnoreCase("vpsAccStmt")) {

                        HAlert.showToast(getActivity(), "Please select pension fund");
                    }else {
                        HAlert.showToast(getActivity(), "Please select Fund name");
                    }
                }

            } else {
                HAlert.showToast(getActivity(), "Please select Account No.");
            }
        }
    }


    /**
     * Takes the report bytes as its first argument and writes them to disk off the main thread,
     * then posts the viewer fragment to the main thread. If the fragment is no longer attached,
     * getActivity() returns null, and the resulting exception is caught and printed. The returned
     * File is set as soon as it is created, even if writing to it then fails.
     */
    private class ConvertReport extends AsyncTask<byte[], String, File> {

        @Override
        protected File doInBackground(final byte[]... params) {

            final byte[] report = params[0];

            File file = null;

            try
            {
                File filePath = getActivity().getCacheDir();
                // A fixed name in the cache directory, so each report overwrites the previous one.
                file = new File(filePath,"JSILReport.pdf");

                FileOutputStream fos = new FileOutputStream(file);
                fos.write(report);
                fos.close();

                // The viewer is opened on the main thread, where fragment transactions belong; a
                // failure there is logged too.
                final DashboardActivity dashboard = (DashboardActivity) getActivity();
                final String path = file.getAbsolutePath();
                dashboard.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dashboard.replaceFragment(ReportViewFragment.newInstance(path), true, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return file;
        }
    }


    /**
     * Builds a JSON body, with the current reporttype as reportType, and posts it through
     * ApiConnection under the "viewReport" tag. On success Gson parses the response: meta code
     * "200" sends the report bytes to ConvertReport, and any other code shows the meta error in an
     * alert. The error callback only logs, so the user sees no message when the call fails.
     */
    private void requestReport(String fromDate,String toDate, String folioNumber, String pensionFund, String corporatePrt, String allOption, String individualPrt) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fromDate", fromDate);
        jsonObject.put("toDate", toDate);
        jsonObject.put("folioNumber", folioNumber);
        jsonObject.put("reportType", reporttype);
        jsonObject.put("pensionFund", pensionFund);
        jsonObject.put("corporatePrt",corporatePrt);
        jsonObject.put("allOption",allOption);
        jsonObject.put("individualPrt",individualPrt);


        new ApiConnection(new IWebListener() {
            @Override
            public void success(String response) {

                Log.d("asd", "Asd");
                ReportResponse reportResponse = new Gson().fromJson(response, ReportResponse.class);

                // The code is compared as the string "200", so it must match those exact
                // characters.
                if (reportResponse.getMeta().getCode().equals("200")) {

                    byte[] report = reportResponse.getReport();

                    new ConvertReport().execute(report);
                } else {
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), reportResponse.getMeta().getError());
                }
            }

            @Override
            public void error(String error) {
                Log.d("asd", "Asd");
            }
        }, getActivity(), jsonObject, "viewReport").makeStringReq();
    }


    /**
     * Sends a request built by API.getViewReportParams through the activity's apiService. The
     * callback does anything only when rawJson is present and error is null; otherwise it returns
     * silently. A successful response is then handled the same way as in the other request
     * methods.
     */
    private void requestReport(String userId, String fromDate, String toDate, String folioNumber, String pensionFund, String corporatePrt, String allOption, String individualPrt) {

        ((BaseActivity) getActivity()).apiCall(
                ((BaseActivity) getActivity()).apiService.getReport(
                        API.getViewReportParams(fromDate, toDate, folioNumber, reporttype, pensionFund, corporatePrt, allOption, individualPrt)
                ),
                "viewReport",
                new RestCallBack() {

                    @Override
                    public void onRestResponse(String tag, Call<ResponseBody> call, String rawJson, Throwable error) {

                        if (rawJson != null && error == null) {

                            ReportResponse reportResponse = new Gson().fromJson(rawJson, ReportResponse.class);

                            if (reportResponse.getMeta().getCode().equals("200")) {

                                byte[] report = reportResponse.getReport();

                                new ConvertReport().execute(report);
                            } else {
                                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), reportResponse.getMeta().getError());
                            }
                        }
                    }
                },
                true
        );
    }



    /**
     * Sends userId and fundCode in place of the pension, corporate, individual and all-option
     * fields. The rest of the body and the response handling match the seven-argument overload.
     */
    private void requestReport(String userId, String fromDate,String toDate, String folioNumber, String fundCode) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fromDate", fromDate);
        jsonObject.put("toDate", toDate);
        jsonObject.put("folioNumber", folioNumber);
        jsonObject.put("reportType", reporttype);
        jsonObject.put("fundCode", fundCode);
        jsonObject.put("userId", userId);


        new ApiConnection(new IWebListener() {
            @Override
            public void success(String response) {

                Log.d("asd", "Asd");
                ReportResponse reportResponse = new Gson().fromJson(response, ReportResponse.class);

                if (reportResponse.getMeta().getCode().equals("200")) {

                    byte[] report = reportResponse.getReport();

                    new ConvertReport().execute(report);
                } else {
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), reportResponse.getMeta().getError());
                }
            }

            @Override
            public void error(String error) {
                Log.d("asd", "Asd");
            }
        }, getActivity(), jsonObject, "viewReport").makeStringReq();
    }




    /**
     * Used only for the "StmtOfAcc" type; its body and response handling match the five-argument
     * requestReport.
     */
    private void requestReportStmtOffAcc(String userId, String fromDate,String toDate, String folioNumber, String fundCode) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fromDate", fromDate);
        jsonObject.put("toDate", toDate);
        jsonObject.put("folioNumber", folioNumber);
        jsonObject.put("reportType", reporttype);
        jsonObject.put("fundCode", fundCode);
        jsonObject.put("userId", userId);


        new ApiConnection(new IWebListener() {
            @Override
            public void success(String response) {

                Log.d("asd", "Asd");
                ReportResponse reportResponse = new Gson().fromJson(response, ReportResponse.class);

                if (reportResponse.getMeta().getCode().equals("200")) {

                    byte[] report = reportResponse.getReport();

                    new ConvertReport().execute(report);
                } else {
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), reportResponse.getMeta().getError());
                }
            }

            @Override
            public void error(String error) {
                Log.d("asd", "Asd");
            }
        }, getActivity(), jsonObject, "viewReport").makeStringReq();
    }

    /**
     * Returns true when either date is missing, when both fall on the same calendar day, or when
     * end is later than start. The same-day test comes first because picked Calendars keep the
     * clock time of the pick. For example, if the end date is picked first and the start is then
     * picked for the same day, the start is a few seconds later than the end, and after() alone
     * would reject it.
     */
    private boolean checkDate(Calendar start, Calendar end) {

        boolean b = true;

        if (start != null && end != null) {

            Date d1 = start.getTime();
            Date d2 = end.getTime();

            // YEAR together with DAY_OF_YEAR identifies a single calendar day, whatever the clock
            // times.
            if ((start.get(Calendar.YEAR) == end.get(Calendar.YEAR)) && (start.get(Calendar.DAY_OF_YEAR) == end.get(Calendar.DAY_OF_YEAR))) {
                b = true;
            } else {
                if (d2.after(d1)) {
                    b = true;
                } else {
                    b = false;
                }
            }
        }

        return b;
    }

    /**
     * Counts the accounts of the given type ("V": folio contains "-", "U": folio without "-").
     * @param accountType
     * @return number of matching accounts
     */
    private int getAccountTypeCount(String accountType)
    {
        int count=0;
        // Counts over the current accountList field, which may already have been filtered.
        for (Account a : accountList) {

            String folio = a.getFolioNumber();

            // A folio containing "-" counts only for "V", and one without it counts only for "U";
            // any other type string counts nothing and gives 0.
            if(folio.contains("-") && accountType.equals("V"))
            {
              count = count+1;
            }
            else if(!folio.contains("-") && accountType.equals("U"))
            {
                count = count+1;
            }
        }
        return count;
    }

    /**
     * Returns the accounts of the given type ("V": folio contains "-", "U": folio without "-").
     * @param accountType
     * @return matching accounts
     */
    private List<Account> getselectedAccountTypeList(String accountType)
    {
        List<Account> list = new ArrayList<Account>();
        for (Account a : accountList) {

            String folio = a.getFolioNumber();

            // Uses the same folio rule as getAccountTypeCount; any other type string returns an
            // empty list.
            if(folio.contains("-") && accountType.equals("V"))
            {
                list.add(a);
            }
            else if(!folio.contains("-") && accountType.equals("U"))
            {
                list.add(a);
            }
        }
        return list;
    }
}

/*
 * Runs the redemption screen, where the user picks an account, one of its funds with a non-zero
 * balance, then a unit class and plan, enters units or a percentage, and submits the redemption.
 * Account and user data come from the static DashboardActivity.loginResponse, which must be set
 * before onCreate. Choosing an account runs setFunds; choosing a fund runs getFunds, whose
 * "loadFundsPlans" reply stores allocation data on the shared account and feeds setUnitClasses and
 * then setPlan. Each edit of the unit field goes through Callbacks.onTextChanged, then
 * validateFields, then calculateEstimates. Submit runs onSubmitClick, then showConfirmationDialog,
 * then proceedSubmission, which posts "saveRedemption" and rebuilds the screen when it succeeds.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.google.gson.Gson;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.WebViewActivity;
import obbemex.assetconnect.nit.data.adapter.SpinnerBindingAdapter;
import obbemex.assetconnect.nit.data.api.API;
import obbemex.assetconnect.nit.data.api.ApiConnection;
import obbemex.assetconnect.nit.data.api.IWebListener;
import obbemex.assetconnect.nit.data.api.RestCallBack;
import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.data.models.DashboardResponse;
import obbemex.assetconnect.nit.data.models.FundsResponse;
import obbemex.assetconnect.nit.data.models.UnitClasses;
import obbemex.assetconnect.nit.data.models.UnitPlan;
import obbemex.assetconnect.nit.data.models.UserFundBalances;
import obbemex.assetconnect.nit.databinding.FragmentRedeemBinding;
import obbemex.assetconnect.nit.ui.activities.BaseActivity;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.util.HAlert;

/**
 * The four selected fields (account, fund balance, unit class, unit plan) are set by spinner
 * listeners and read when the request is built, so a redemption carries whatever the spinners last
 * reported.
 */
public class RedeemFragment extends Fragment {
    /**
     * Inflated in onCreateView, and every view access goes through it, so no method here may run
     * before onCreateView.
     */
    private FragmentRedeemBinding binding;
    /**
     * Indexed by the account spinner's position in setAccounts, because its adapter wraps this
     * list.
     */
    private List<Account> accountList;
    /**
     * Set only by the account spinner listener, so it stays null when setAccounts never ran;
     * onGeneratePinClick checks for that case.
     */
    private Account selectedAccount;
    /**
     * Created in setFunds, and getFunds calls notifyDataSetChanged on it. getFunds is only reached
     * from the fund spinner listener that setFunds installs, so the adapter already exists by
     * then.
     */
    private SpinnerBindingAdapter fundsAdapter;
    /**
     * Set when a fund is picked and set again from the refreshed balances in getFunds;
     * onSubmitClick refuses to go on while it is null.
     */
    private UserFundBalances selectedFundBalance;

    /**
     * One list instance for the fragment's whole life. The class spinner's adapter wraps it, so
     * clearing or refilling it changes what that adapter shows.
     */
    private List<UnitClasses> unitClassesList = new ArrayList<>();
    /**
     * Same role for the plan spinner: setPlan clears and refills this instance, not a new list.
     */
    private List<UnitPlan> unitPlanList = new ArrayList<>();

    /**
     * Reset to null whenever the class list is rebuilt; proceedSubmission sends "XX" when it is
     * null.
     */
    private UnitClasses selectedUnitClass;
    /**
     * Reset to null in setPlan and set again only by the plan spinner listener; proceedSubmission
     * sends "0" when it is null.
     */
    private UnitPlan selectedUnitPlan;
    /**
     * Belongs to mDialog's layout, not the fragment layout; its click submits the values held in
     * mTransactionValue and mAuthorizationPinCode.
     */
    Button confirmbtn;
    Button cancelBtn;
    CheckBox checkBox;
    /**
     * Full-screen dialog built in onCreateView; proceedSubmission dismisses it whatever the meta
     * code of a save reply is.
     */
    Dialog mDialog;
    /**
     * Filled by showConfirmationDialog and read by confirmbtn's listener, so both stay null until
     * a confirmation dialog has been shown.
     */
    String mAuthorizationPinCode,mTransactionValue;
    public RedeemFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, because the fragment reads all its data from
     * DashboardActivity.loginResponse.
     */
    public static RedeemFragment newInstance() {
        return new RedeemFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the accounts once per fragment instance; the host must be a DashboardActivity
        // whose loginResponse and login are already set, or this call throws.
        accountList = DashboardActivity.loginResponse.getLogin().getAccounts();
    }

    @Override
    public void onResume() {
        // Sets the host heading on every resume, so the screen title is restored after other
        // fragments change it; the host must be a DashboardActivity for the cast.
        super.onResume();
        ((DashboardActivity) getActivity()).setHeading(getString(R.string.redemption).toUpperCase());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem, container, false);
        // Binds a Callbacks instance, whose methods handle text changes in the unit field, PIN
        // generation and submit.
        binding.setCallback(new Callbacks());
        // A new dialog is built on each view creation, with a translucent black background over a
        // light no-action-bar theme; its confirm and cancel buttons are looked up here so
        // onViewCreated can wire the confirm button.
        mDialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mDialog.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        mDialog.setContentView(R.layout.custom_alert_dialog);
        confirmbtn=mDialog.findViewById(R.id.confirmBtn);
        cancelBtn=mDialog.findViewById(R.id.cancelBtn);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ADJUST_PAN pans the window above the keyboard instead of resizing it. The first radio
        // child is then checked before the change listener below is attached, so that first check
        // runs none of the listener's field resets.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ((RadioButton) binding.radioGroup1.getChildAt(0)).setChecked(true);
        // A JSONException while building the submission is only printed, and no request is sent.
        confirmbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    proceedSubmission(mTransactionValue,mAuthorizationPinCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // The second radio switches the unit field to percentage input and shows the approximate
        // units. The third fills the field with the displayed electronic units and the approximate
        // amount with the displayed amount, then locks the field. Every other choice clears the
        // field and estimates and enables input. Each branch clears the PIN field.
        binding.radioGroup1.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.radio2.getId()) {
                binding.editTextUnitBalance.setHint(getString(R.string.percentage));
                binding.textViewApproxUnits.setVisibility(View.VISIBLE);
            } else {
                binding.editTextUnitBalance.setHint(getString(R.string.unitBalance));
                binding.textViewApproxUnits.setVisibility(View.GONE);
            }
            if (checkedId == binding.radio3.getId()) {
                binding.editTextUnitBalance.setText(binding.textViewElectronicUnits.getText());
                binding.textViewApproxAmount.setText(binding.textViewAmount.getText());
                binding.editTextPinCode.setText("");
                binding.editTextUnitBalance.setEnabled(false);
            } else {
                binding.editTextUnitBalance.setText("");
                binding.textViewApproxAmount.setText("");
                binding.textViewApproxUnits.setText("");
                binding.editTextPinCode.setText("");
                binding.editTextUnitBalance.setEnabled(true);

            }
        });

        // Without a UMS account the account spinner gets no adapter or listener, so no account,
        // fund, class or plan can be chosen.
        if (DashboardActivity.loginResponse.getLogin().getUmsAccountExists()) {
            setAccounts();
        }

        binding.textViewTerms.setClickable(true);
        binding.textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());
        // The spans below use fixed offsets 24 to 42, so this string must be at least 42
        // characters long, or setSpan throws IndexOutOfBoundsException. LinkMovementMethod is set
        // above so that the ClickableSpan receives taps.
        String text = getString(R.string.termsAndConditionsTransaction);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        // Characters 24..42 of the text open the terms page
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens WebViewActivity with no extras on the intent.
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                startActivity(i);
            }
        }, 24, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same 24 to 42 range with the primary colour; the inclusive flags let the
        // colour extend to text inserted at either edge of the range.
        builder.setSpan(fcs, 24, 42, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.textViewTerms.setText(builder);
    }

    /**
     * Builds the account spinner only for a non-null, non-empty list; otherwise nothing changes.
     * proceedSubmission calls it again after a successful save, so each call installs a fresh
     * adapter and listener. A Spinner reports its first selection after layout, so the first
     * account normally passes through the listener without a tap.
     */
    private void setAccounts() {
        if (accountList != null && accountList.size() > 0) {
            binding.textViewAccountNumber.setAdapter(new SpinnerBindingAdapter(getActivity(),
                    R.layout.item_spinner_account, BR.account, R.layout.item_spinner_account_dropdown, R.id.text1, (AbstractList) accountList));

            if (accountList.size() < 1) {
                binding.textViewAccountNumber.setOnClickListener(null);
            }

            binding.textViewAccountNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // On selection it shows the units and amount of the account's first fund
                    // balance, so each account needs at least one balance entry, and then it
                    // rebuilds the fund spinner.
                    if (position > -1) {
                        selectedAccount = accountList.get(position);
                        binding.textViewElectronicUnits.setText(selectedAccount.getUserFundBalances().get(0).getFundUnits());
                        binding.textViewAmount.setText(selectedAccount.getUserFundBalances().get(0).getFundvolume());
                        setFunds(selectedAccount);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Only one account locks the spinner. Several accounts stay selectable unless the
            // login has both UMS and VPS accounts, in which case the spinner is locked as well.
            if (accountList.size() == 1) {
                binding.textViewAccountNumber.setEnabled(false);
            } else {
                if (DashboardActivity.loginResponse.getLogin().getUmsAccountExists() && DashboardActivity.loginResponse.getLogin().getVpsAccountExists()) {
                    binding.textViewAccountNumber.setEnabled(false);
                } else {
                    binding.textViewAccountNumber.setEnabled(true);
                }
            }
        }
    }
/**
 * Asks for the fund's plans with requestType "RED" under the "loadFundsPlans" name. position is
 * the fund spinner's index, and it is used to pick the same fund again from the refreshed
 * balances. A transport error is only logged, and selectedFundBalance then keeps the value the
 * fund listener set.
 */
private void getFunds(UserFundBalances selectedFundBalance,int position) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("userId",DashboardActivity.loginResponse.getLogin().getUser().getUserid());
        jsonObject.put("fundCode",selectedFundBalance.getFundCode());
        jsonObject.put("folioNumber",selectedAccount.getFolioNumber());
        jsonObject.put("requestType","RED");

    new ApiConnection(new IWebListener() {
        @Override
        public void success(String response) {
            Log.d("asd","Asd");

            FundsResponse r = new Gson().fromJson(response, FundsResponse.class);

            if (r.getMeta().getCode().equals("200")) {
                // Finds the account by the account spinner's current position in the shared login
                // accounts and stores the new allocation data there, so later reads of that
                // account see it.
                int selectedAccountPosition=binding.textViewAccountNumber.getSelectedItemPosition();
                DashboardActivity.loginResponse.getLogin().getAccounts().get(selectedAccountPosition).setPortfolioAllocationData(r.getResponse().getPortfolioAllocationData());
                fundsAdapter.notifyDataSetChanged();
                // Reads the fund again from the account's non-zero balances after the allocation
                // update, so its unit classes come from the reply and not from the earlier data.
                RedeemFragment.this.selectedFundBalance= DashboardActivity.loginResponse.getLogin().getAccounts().get(selectedAccountPosition).getUserFundBalancesNonZero().get(position);
                setUnitClasses(RedeemFragment.this.selectedFundBalance.getUnitClasses());
            } else {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), r.getMeta().getError());
            }
        }

        @Override
        public void error(String error) {
            Log.d("asd","Asd");
        }
    },getActivity(),jsonObject,"loadFundsPlans").makeStringReq();
}
    /**
     * Builds the fund spinner from the non-zero balances of the account at the account spinner's
     * current position. finalFunds is captured by the listener, so a spinner position maps into
     * exactly the list this adapter shows.
     */
    private void setFunds(Account selectedAccount) {

        int selectedAccountPosition=binding.textViewAccountNumber.getSelectedItemPosition();
        List<UserFundBalances> finalFunds=DashboardActivity.loginResponse.getLogin().getAccounts().get(selectedAccountPosition).getUserFundBalancesNonZero();
        fundsAdapter = new SpinnerBindingAdapter<UserFundBalances>(getActivity(),
                R.layout.item_spinner_fund, BR.fund, R.layout.item_spinner_fund_dropdown, R.id.text1, (AbstractList) finalFunds);
        binding.textViewFundName.setAdapter(fundsAdapter);

        binding.textViewFundName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The fund is recorded before the request, so a failed request still leaves it
                // selected for submission.
                RedeemFragment.this.selectedFundBalance = finalFunds.get(position);
                try {
                    getFunds(selectedFundBalance,position);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Copies the classes into the field list. The spinner adapter is replaced only when there is
     * at least one class; the adapter it shows now is told of the emptied list, and no class of
     * the fund before stays selected. With no classes, the plans are emptied too and fund-level
     * units and amount are shown. Otherwise the totals of the first class's first plan are shown.
     */
    private void setUnitClasses(List<UnitClasses> unitClasses) {
        unitClassesList.clear();
        selectedUnitClass = null;
        if (binding.textViewUnitClass.getAdapter() != null) {
            ((SpinnerBindingAdapter) binding.textViewUnitClass.getAdapter()).notifyDataSetChanged();
        }

        if (unitClasses != null) {
            unitClassesList.addAll(unitClasses);

            if (unitClassesList.size() > 0) {
                SpinnerBindingAdapter adapter = new SpinnerBindingAdapter<UnitClasses>(getActivity(),
                        R.layout.item_spinner_unitclass, BR.unitClass, R.layout.item_spinner_unitclass_dropdown, R.id.text1, (AbstractList) unitClassesList);
                binding.textViewUnitClass.setAdapter(adapter);
            }

            // The listener is installed even when the list is empty; a class selection always
            // rebuilds the plans from that class.
            binding.textViewUnitClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedUnitClass = unitClassesList.get(position);
                    setPlan(selectedUnitClass.getUnitPlan());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        if (unitClassesList.size() == 0 && selectedFundBalance != null) {
            setPlan(null);
            binding.textViewElectronicUnits.setText(selectedFundBalance.getFundUnits());
            binding.textViewAmount.setText(selectedFundBalance.getFundvolume());
        } else {
            // The spinner starts at the first class and its first plan, so these first totals
            // match the default selection; a first class with no plans leaves the previous texts.
            if (unitClassesList.get(0).getUnitPlan().size() > 0) {
                binding.textViewElectronicUnits.setText(unitClassesList.get(0).getUnitPlan().get(0).getTotalUnits());
                binding.textViewAmount.setText(unitClassesList.get(0).getUnitPlan().get(0).getTotalAmount());
            }
        }
    }

    /**
     * Copies the plans into the field list and wires the plan spinner. The adapter the spinner
     * shows now is told of the emptied list, and no plan of the class before stays selected:
     * selectedUnitPlan is set again only in the spinner listener, which shows the chosen plan's
     * totals. With no plans, the fund-level balances are shown instead.
     */
    private void setPlan(List<UnitPlan> unitPlanList) {
        // The parameter shadows the field, so this. marks the field; the listener below uses
        // RedeemFragment.this for the same reason.
        this.unitPlanList.clear();
        selectedUnitPlan = null;
        if (binding.textViewPlan.getAdapter() != null) {
            ((SpinnerBindingAdapter) binding.textViewPlan.getAdapter()).notifyDataSetChanged();
        }
        if (unitPlanList != null) {
            this.unitPlanList.addAll(unitPlanList);

            if (this.unitPlanList.size() > 0) {
                SpinnerBindingAdapter adapter = new SpinnerBindingAdapter<UnitPlan>(getActivity(),
                        R.layout.item_spinner_unitplan, BR.unitPlan, R.layout.item_spinner_unitplan_dropdown, R.id.text1, (AbstractList) this.unitPlanList);
                binding.textViewPlan.setAdapter(adapter);
            }

            // Shows the chosen plan's totals, which replace the fund-level units the estimates are
            // based on.
            binding.textViewPlan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedUnitPlan = RedeemFragment.this.unitPlanList.get(position);
                    binding.textViewElectronicUnits.setText(selectedUnitPlan.getTotalUnits());
                    binding.textViewAmount.setText(selectedUnitPlan.getTotalAmount());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // A null or empty plan list with a known fund falls back to the fund-level units and
        // amount.
        if (this.unitPlanList.size() == 0 && selectedFundBalance != null) {
            binding.textViewElectronicUnits.setText(selectedFundBalance.getFundUnits());
            binding.textViewAmount.setText(selectedFundBalance.getFundvolume());
        } else {
            if (selectedUnitPlan != null) {
                binding.textViewElectronicUnits.setText(selectedUnitPlan.getTotalUnits());
                binding.textViewAmount.setText(selectedUnitPlan.getTotalAmount());
            }
        }
    }

    /**
     * Methods the layout calls through the bound callback variable; all of them read and write the
     * outer fragment's state.
     */
    public class Callbacks {
        /**
         * The whole field text is parsed on every change. Text that is not a number, an empty
         * field included, only prints a NumberFormatException, so it shows no alert and leaves the
         * old estimates. A number that fails validation clears the field; for example "150" in
         * percentage mode alerts and empties it.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                double value = Double.parseDouble(s.toString());

                if (validateFields(value)) {
                    calculateEstimates(value);
                } else {
                    binding.editTextUnitBalance.setText("");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        public void onGeneratePinClick() {
            // Without a UMS account no account list is set up, so none is selected.
            if (selectedAccount == null) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please select Account.");
                return;
            }
            // pinCodeConfigId and reqType are fixed strings. A JSONException is only printed, and
            // the request is still sent with whatever fields were put.
            JSONObject requestObject = new JSONObject();
            try {
                requestObject.put("pinCodeConfigId", "3");
                requestObject.put("folioNumber", selectedAccount.getFolioNumber());
                requestObject.put("reqType", "RED");
                requestObject.put("userId", DashboardActivity.loginResponse.getLogin().getUser().getUserid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new ApiConnection(new IWebListener() {
                @Override
                public void success(String response) {
                    // A null reply is ignored silently; a non-null one shows either the sent
                    // message on code "200" or the server's error text, and a transport error is
                    // only logged.
                    if (response != null) {
                        DashboardResponse r = new Gson().fromJson(response, DashboardResponse.class);

                        if (r.getMeta().getCode().equals("200")) {
                            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                                    "Pin Code sent to your email address successfully.");
                        } else {
                            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                                    r.getMeta().getError());
                        }
                    }
                }

                @Override
                public void error(String error) {
                    Log.d("asd","Asd");
                }
            },getActivity(),requestObject,"generatePinCode").makeStringReq();
        }

        /**
         * Checks run in a fixed order: unit text, terms box, PIN, then fund. Only the first
         * failing check raises an alert. The unit text is not validated again here, so submit
         * relies on onTextChanged having cleared invalid values.
         */
        public void onSubmitClick() {

            String unitBalance = binding.editTextUnitBalance.getText().toString().trim();

            if (unitBalance.length() > 0) {

                if (binding.checkBox.isChecked()) {

                    String pinCode = binding.editTextPinCode.getText().toString().trim();

                    if (pinCode.length() > 0) {

                        if (selectedFundBalance != null) {
                            showConfirmationDialog(unitBalance, pinCode);
                        } else {
                            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                                    "Please select Fund");
                        }
                    } else {
                        HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                                "Please enter Pin Code.");
                    }

                } else {
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                            "Please accept Terms & Conditions.");
                }
            } else {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                        "Please enter Fund Balance/Percentage.");
            }
        }
    }

    /**
     * All results are formatted with Locale.US, so a decimal point is used on any device locale.
     * Any exception, such as a null fund or an unparsable price or units text, is printed and
     * leaves the previous estimate text.
     */
    private void calculateEstimates(double value) {
        try {
            switch (binding.radioGroup1.getCheckedRadioButtonId()) {
                // Units mode: amount is the redemption price times the units, to 2 decimals; with
                // price "10.5" and 3 units it shows "31.50".
                case R.id.radio1: {
                    double calculatedAmount = Double.parseDouble(selectedFundBalance.getFundRedPrice()) * value;

                    binding.textViewApproxAmount.setText(String.format(Locale.US, "%.2f", calculatedAmount));
                    break;
                }
                // Percentage mode: units are the displayed electronic units times the percentage
                // over 100, to 4 decimals, and the amount is those units times the price. 200
                // units at 25 gives "50.0000", and with price "10.5" that gives "525.00".
                case R.id.radio2: {
                    double elecUnits = Double.parseDouble(binding.textViewElectronicUnits.getText().toString()) * value / 100;
                    binding.textViewApproxUnits.setText(String.format(Locale.US, "%.4f", elecUnits));
                    double calculatedAmount = elecUnits * Double.parseDouble(selectedFundBalance.getFundRedPrice());
                    binding.textViewApproxAmount.setText(String.format(Locale.US, "%.2f", calculatedAmount));
                    break;
                }
                // Third mode: the approximate amount is the displayed electronic units times the
                // entered value over 100, to 2 decimals, with no price involved.
                case R.id.radio3: {
                    double elecUnit = Double.parseDouble(binding.textViewElectronicUnits.getText().toString()) * value / 100;

                    binding.textViewApproxAmount.setText(String.format(Locale.US, "%.2f", elecUnit));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Percentage mode accepts values above 0 up to 100 inclusive, so 100 passes and 100.5 fails.
     * Of the other modes only radio1 is checked; any other selection returns true without checks.
     */
    private boolean validateFields(double value) {

        if (binding.radioGroup1.getCheckedRadioButtonId() != R.id.radio2) {

            if (binding.radioGroup1.getCheckedRadioButtonId() == R.id.radio1) {
                // The limit is the electronic units shown on screen. If that text is not numeric
                // the NumberFormatException reaches onTextChanged's catch, which neither clears
                // the field nor estimates.
                double availBalance = Double.parseDouble(binding.textViewElectronicUnits.getText().toString());

                Log.d("debug_me", "textChanged");

                // Units must be above 0 and at most the available units, so with 40.5 available
                // both 0 and 41 are rejected and 40.5 passes.
                if (value <= 0) {

                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                            "Unit Balance must be greater than 0.");

                    return false;

                } else if (!(value <= availBalance)) {

                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                            "Unit Balance must less or equal to total units.");

                    return false;
                }
                String strValue = binding.editTextUnitBalance.getText().toString();
                int dotIndex = strValue.indexOf('.');
                // For "12.34567", dotIndex is 2 and the length is 8, so 8 - 2 - 1 = 5 decimals and
                // the text becomes "12.3456". Only the last character is removed. The already
                // parsed value is still returned as valid and used for the estimate.
                int decimalValueLength = strValue.length() - dotIndex - 1;

                // Only values with a decimal point have decimal places to limit
                if (dotIndex >= 0 && decimalValueLength > 4) {
                    HAlert.showAlertDialog(getActivity(), "Error", "Numbers of upto 4 decimal places are allowed");
                    String newStrValue = strValue.substring(0, strValue.length() - 1);
                    binding.editTextUnitBalance.setText(newStrValue);
                }
            }
        } else {

            if (value <= 0) {

                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                        "Percentage must be greater than 0.");

                return false;

            } else if (value > 100) {

                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                        "Percentage must be less than 100.");
                return false;
            }
        }
        return true;
    }

    /**
     * The values are stored in fields first so mDialog's confirm button can submit the same
     * values. selectedAccount and selectedFundBalance must both be set; onSubmitClick checks only
     * the fund before calling here.
     */
    private void showConfirmationDialog(String transactionValue,String authorizationPinCode) {
        mTransactionValue=transactionValue;
        mAuthorizationPinCode=authorizationPinCode;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        ViewDataBinding alertBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_transaction_confirmation, null, false);
        builder.setView(alertBinding.getRoot());

        alertBinding.setVariable(BR.accountNumberDialog, selectedAccount.getFolioNumber());
        alertBinding.setVariable(BR.fundNameDialog, selectedFundBalance.getFundShort());

        // Every mode except percentage shows the text as units; percentage adds " %", so "25"
        // shows as "25 %".
        if (binding.radioGroup1.getCheckedRadioButtonId() != R.id.radio2) {
            String unitBalance = binding.editTextUnitBalance.getText().toString();
            alertBinding.setVariable(BR.unitsTitle, "Selected Units");
            alertBinding.setVariable(BR.selectedUnitsDialog, unitBalance);
        } else {
            String percentage = binding.editTextUnitBalance.getText().toString();
            alertBinding.setVariable(BR.unitsTitle, "Selected Percentage");
            alertBinding.setVariable(BR.selectedUnitsDialog, percentage + " %");
        }

        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure you want to submit this transaction?");

        // YES submits the method's parameters directly, not the stored fields.
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                try {
                    proceedSubmission(transactionValue, authorizationPinCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * redTransType is "U" by default, "P" for percentage and empty when no radio is checked. In
     * percentage mode totalUnits carries the displayed electronic units while transactionValue
     * carries the percentage; the other two modes send the entered text in both. A null response
     * or any throwable makes the callback do nothing.
     */
    private void proceedSubmission(String transactionValue,String authorizationPinCode) throws JSONException {

        String totalUnits = "";
        String redTransType = "U";

        switch (binding.radioGroup1.getCheckedRadioButtonId()) {
            case R.id.radio1:
                totalUnits = binding.editTextUnitBalance.getText().toString();
                break;
            case R.id.radio2:
                totalUnits = binding.textViewElectronicUnits.getText().toString();
                redTransType = "P";
                break;
            case R.id.radio3:
                totalUnits = binding.editTextUnitBalance.getText().toString();
                break;
            default:
                redTransType = "";
                break;
        }

        String unitClass = "";

        if (selectedUnitClass != null) {
            unitClass = selectedUnitClass.getClassName();
        } else {
            // Sent when no unit class was ever selected, such as when the fund has no classes.
            unitClass = "XX";
        }

        String unitPlan = "0";

        if (selectedUnitPlan != null) {
            unitPlan = selectedUnitPlan.getPlanId();
        }
        // All session fields come from the shared login user, so they must still be set when
        // submit is pressed.
        String accessCode=DashboardActivity.loginResponse.getLogin().getUser().getSessionAccessCode();
        String folioNumber=selectedAccount.getFolioNumber();
        String fundCode=selectedFundBalance.getFundCode();
        String sessionId=DashboardActivity.loginResponse.getLogin().getUser().getSessionId();
        String sessionStartDate=DashboardActivity.loginResponse.getLogin().getUser().getSessionDateTime();
        String userId=DashboardActivity.loginResponse.getLogin().getUser().getUserid();
        String userType=DashboardActivity.loginResponse.getLogin().getUser().getUserType();

        ((BaseActivity)getActivity()).apiCall(((BaseActivity) getActivity()).apiService.saveRedemption(
                API.getSaveRedemption(accessCode,authorizationPinCode,folioNumber,fundCode,redTransType,sessionId,sessionStartDate,
                        totalUnits,transactionValue,unitClass,unitPlan,userId,userType)), "saveRedemption", new RestCallBack() {
            @Override
            public void onRestResponse(String requestName, Call<ResponseBody> call, String response, Throwable throwable) {
                if (response != null && throwable == null) {
                    FundsResponse r = new Gson().fromJson(response, FundsResponse.class);
                    // On code "200" the alert's OK button detaches and reattaches this fragment,
                    // which rebuilds its view, and clears the inputs.
                    if (r.getMeta().getCode().equals("200")) {
                        mDialog.dismiss();
                        HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                                "Transaction saved successfully", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getActivity().getSupportFragmentManager().beginTransaction().detach(RedeemFragment.this).attach(RedeemFragment.this).commit();
                                        binding.editTextUnitBalance.setText("");
                                        binding.editTextPinCode.setText("");
                                        binding.checkBox.setChecked(false);
                                    }
                                });
                        // Stores the returned allocation data on the account at the current
                        // spinner position, then rebuilds the account spinner so the refreshed
                        // balances flow back through its listener.
                        int selectedAccountPosition=binding.textViewAccountNumber.getSelectedItemPosition();
                        DashboardActivity.loginResponse.getLogin().getAccounts().get(selectedAccountPosition).setPortfolioAllocationData(r.getResponse().getPortfolioAllocationData());
                        setAccounts();
                    }else{
                        mDialog.dismiss();
                        HAlert.showAlertDialog(getActivity(), getString(R.string.app_name),
                                r.getMeta().getError());
                    }
                }
            }
        }, true);
    }
}

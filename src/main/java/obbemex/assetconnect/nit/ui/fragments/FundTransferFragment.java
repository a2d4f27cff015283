/*
 * Runs a fund-transfer screen. The user picks a source account and fund, an optional unit class
 * and plan, a destination fund, class and plan, and a destination folio, then enters units or a
 * percentage, a pin code, and submits. Choices cascade. Picking a source fund calls the
 * "loadFundsPlans" endpoint, and its reply stores fresh allocation data on the account, fills the
 * source classes and offers the destination funds. Picking a destination class calls the same
 * endpoint for its plans. The picks are kept in the selected* fields, which proceedSubmission
 * reads to build the "saveFundTransfer" request. Account data is read from, and written back to,
 * the static login response on DashboardActivity.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.app.Activity;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.WebViewActivity;
import obbemex.assetconnect.nit.data.adapter.CustomAdapter;
import obbemex.assetconnect.nit.data.adapter.CustomAdapterFromAccount;
import obbemex.assetconnect.nit.data.adapter.CustomAdapterToAccount;
import obbemex.assetconnect.nit.data.adapter.SpinnerBindingAdapter;
import obbemex.assetconnect.nit.data.api.ApiConnection;
import obbemex.assetconnect.nit.data.api.IWebListener;
import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.data.models.DashboardResponse;
import obbemex.assetconnect.nit.data.models.FundsResponse;
import obbemex.assetconnect.nit.data.models.PlansResponse;
import obbemex.assetconnect.nit.data.models.UnitClasses;
import obbemex.assetconnect.nit.data.models.UnitPlan;
import obbemex.assetconnect.nit.data.models.UserFundBalances;
import obbemex.assetconnect.nit.databinding.FragmentFundTransferBinding;
import obbemex.assetconnect.nit.ui.Interface.ClickListener;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.util.HAlert;

/**
 * The fragment passes itself to each list-dialog adapter as the ClickListener, so a row picked in
 * the destination-fund or destination-folio dialog comes back through onClick or onClickToAccount.
 */
public class FundTransferFragment extends Fragment implements ClickListener {
    /**
     * Taken from the static login response in onCreate. Every account spinner and the
     * destination-folio dialog are built over this list. Its positions are used as indexes into
     * getAccounts() on the login response, so the two must stay in the same order.
     */
    private List<Account> accountList;
    /**
     * Holds accountList without selectedAccount and is rebuilt on each source-fund selection. The
     * from-account listener in setFundsFrom reads this list by spinner position. For example, with
     * accounts [A, B, C] and B selected it holds [A, C].
     */
    private List<Account> accountListFrom = new ArrayList<>();

    /**
     * Wraps the selected account's non-zero fund balances. getFunds calls notifyDataSetChanged on
     * it after replacing the allocation data, so setFundsFrom must have run before any getFunds
     * reply arrives.
     */
    private SpinnerBindingAdapter fundsAdapterFrom;
    /**
     * Rebuilt by getFunds from the reply's destination funds and by setFundsTo from a folio's
     * non-zero funds.
     */
    private SpinnerBindingAdapter fundsAdapterTo;
    /**
     * The four class and plan lists are cleared and refilled in place, so each spinner adapter
     * built over one of them keeps pointing at the same list object.
     */
    private List<UnitClasses> fromUnitClassesList = new ArrayList<>();
    private List<UnitPlan> fromUnitPlanList = new ArrayList<>();
    private List<UnitClasses> toUnitClassesList = new ArrayList<>();
    private List<UnitPlan> toUnitPlanList = new ArrayList<>();
    /**
     * Together with mTransactionValue, stored by proceedSubmission so the confirm button in
     * mDialog resends the last submitted values. Both are null until the first submission.
     */
    String mAuthorizationPinCode;
    String mTransactionValue;
    /**
     * Set by getFunds from the refreshed non-zero list. onSubmitClick refuses to continue while it
     * is null.
     */
    private UserFundBalances selectedFundBalanceFrom;
    /**
     * Set to the first destination fund in a getFunds reply, then by onClick, and cleared by
     * showAlertDialog. onSubmitClick refuses to continue while it is null.
     */
    private UserFundBalances selectedFundBalanceTo;
    private UnitClasses selectedFromUnitClass;
    private UnitPlan selectedFromUnitPlan;
    private UnitClasses selectedToUnitClass;
    private UnitPlan selectedToUnitPlan;
    /**
     * Despite its name, this account is sent as toFolioNumber. It defaults to the first account
     * after each getFunds reply and changes through onClickToAccount or the from-account spinner.
     */
    private Account selectedFromAccount;

    private FragmentFundTransferBinding binding;
    /**
     * A full-screen translucent dialog holding a confirm and a cancel button, built once per view.
     * proceedSubmission dismisses it on any reply that has a body.
     */
    Dialog mDialog;
    Button confirmbtn, cancelBtn;
    /**
     * The source account picked in textViewAccountNumber. It stays null until that spinner reports
     * a selection, and every request that sends a folioNumber reads it.
     */
    private Account selectedAccount;
    /**
     * The destination-fund list dialog. onClick dismisses it, so onClick must only be reached
     * after showDialog has opened it.
     */
    Dialog showDialog;
    CheckBox checkBox;

    /**
     * The source-fund picker. It stays open after a pick until the getFunds reply dismisses it.
     */
    Dialog dialogFromAccount;

    /**
     * The destination-folio picker, dismissed by onClickToAccount.
     */
    Dialog dialogToAccount;



    /**
     * Takes no arguments. All state is built from DashboardActivity's login response when the
     * fragment is created.
     */
    public static FundTransferFragment newInstance() {
        return new FundTransferFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DashboardActivity.loginResponse must already hold a login before this fragment is
        // created, or this line throws a NullPointerException.
        accountList = DashboardActivity.loginResponse.getLogin().getAccounts();
    }

    @Override
    public void onResume() {
        // The heading is set again on every resume, including after the detach and attach that
        // follow a successful transfer.
        super.onResume();
        ((DashboardActivity)getActivity()).setHeading(getString(R.string.fundTransfer).toUpperCase());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data-binding inflate produces the view that onCreateView returns. Every view reached
        // through binding belongs to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fund_transfer, container, false);
        inflater.inflate(R.layout.fragment_fund_transfer, container, false);
        // The layout's events call into this Callbacks instance: text changes, submit clicks and
        // pin-code requests.
        binding.setCallback(new Callbacks());

        // Built again each time the view is created, so a detach and attach replaces the dialog
        // and its listeners.
        mDialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mDialog.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        mDialog.setContentView(R.layout.custom_alert_dialog);
        confirmbtn = mDialog.findViewById(R.id.confirmBtn);
        cancelBtn = mDialog.findViewById(R.id.cancelBtn);
        // Resends the stored mTransactionValue and mAuthorizationPinCode, not the current field
        // text. A JSONException while building the request is only printed.
        confirmbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    proceedSubmission(mTransactionValue,mAuthorizationPinCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });



        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pan mode moves the window instead of resizing it, so the layout keeps its size while the
        // keyboard covers part of it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ((RadioButton)binding.radioGroup1.getChildAt(0)).setChecked(true);

        // The first radio button is checked before this listener is set, so the first-mode
        // defaults come from the layout, not from this code. Later changes switch hints and fill
        // or clear the entry fields.
        binding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The percentage mode (radio2) shows the approximate-units line, which
                // calculateEstimates fills. Every other mode hides it and uses the unit-balance
                // hint.
                if (i == binding.radio2.getId()) {
                    binding.editTextUnitBalance.setHint(getString(R.string.percentage));
                    binding.textViewApproxUnits.setVisibility(View.VISIBLE);
                } else  {
                    binding.editTextUnitBalance.setHint(getString(R.string.unitBalance));
                    binding.textViewApproxUnits.setVisibility(View.GONE);
                }
                // The all-units mode copies the shown electronic units and amount into the entry
                // fields and locks the field, so the whole balance is what gets submitted.
                if(i==binding.radio3.getId()){
                    binding.editTextUnitBalance.setText(binding.textViewElectronicUnits.getText());
                    binding.textViewApproxAmount.setText(binding.textViewAmount.getText());
                    binding.editTextPinCode.setText( "" );
                    binding.editTextUnitBalance.setEnabled(false);


                }
                else{
                    // Any other mode clears the value, both estimates and the pin, and unlocks the
                    // field, so a value typed in one mode is never carried into another.
                    binding.editTextUnitBalance.setText( "" );
                    binding.textViewApproxAmount.setText( "" );
                    binding.textViewApproxUnits.setText( "" );
                    binding.editTextPinCode.setText( "" );
                    binding.editTextUnitBalance.setEnabled(true);
                }
            }
        });

        // Accounts are bound only when a UMS account exists. Otherwise selectedAccount stays null:
        // the pin path asks for an account, and submit stops at the missing fund.
        if (DashboardActivity.loginResponse.getLogin().getUmsAccountExists()) {
            setAccounts();
        }
        // The clickable span below only reacts to taps once LinkMovementMethod is set on the view.
        binding.textViewTerms.setClickable(true);
        binding.textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());
        String text = getString(R.string.termsAndConditionsTransaction);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(),R.color.colorPrimary));
        // Characters 24 to 42 of the terms string open WebViewActivity. The range is fixed, so the
        // string resource must be at least 42 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                startActivity(intent);
            }
        },24,42,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colours the same range as the link so the tappable words stand out in the primary
        // colour.
        ssb.setSpan(foregroundColorSpan,24,42,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.textViewTerms.setText(ssb);
    }

    /**
     * Display Accounts in Spinner.
     */
    private void setAccounts() {
        // With a null or empty list nothing is bound and selectedAccount stays null.
        if (accountList != null && accountList.size() > 0) {
            // The cast to AbstractList needs accountList to be an AbstractList subclass such as
            // ArrayList, or a ClassCastException is thrown here.
            binding.textViewAccountNumber.setAdapter(new SpinnerBindingAdapter<>(getActivity(), R.layout.item_spinner_account, BR.account, R.layout.item_spinner_account_dropdown, R.id.text1, (AbstractList) accountList));
            if (accountList.size() < 1) {
                binding.textViewAccountNumber.setOnClickListener(null);
            }
            // Each account pick clears the shown units and amount and rebuilds the source funds
            // from that account's first non-zero fund. That in turn starts the class, plan and
            // destination chain.
            binding.textViewAccountNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A position of -1 is AdapterView.INVALID_POSITION, which would make
                    // accountList.get throw.
                    if (i > -1) {
                        selectedAccount = accountList.get(i);
                        binding.textViewElectronicUnits.setText("");
                        binding.textViewAmount.setText("");
                        // Passing 0 makes the first non-zero fund of the new account the source
                        // fund.
                        setFundsFrom(selectedAccount , 0);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // The spinner is locked when there is only one account, or when both the UMS and the
            // VPS account exist. Otherwise the user may switch accounts.
            if (accountList.size() == 1) {
                binding.textViewAccountNumber.setEnabled(false);
            } else if (DashboardActivity.loginResponse.getLogin().getUmsAccountExists() && DashboardActivity.loginResponse.getLogin().getVpsAccountExists()) {
                binding.textViewAccountNumber.setEnabled(false);
            } else {
                binding.textViewAccountNumber.setEnabled(true);
            }
        }
    }

    /**
     * Sends a "loadFundsPlans" request for the source fund. On a "200" reply it stores the
     * account's allocation data, sets the source fund to index myPosition of the refreshed list,
     * fills the source classes, and defaults the destination fund and folio to the first entries.
     * Only building the request can throw JSONException.
     */
    private void getFunds(UserFundBalances userFundBalances,int myPosition) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", DashboardActivity.loginResponse.getLogin().getUser().getUserid());
        jsonObject.put("fundCode", userFundBalances.getFundCode());
        jsonObject.put("folioNumber", selectedAccount.getFolioNumber());
        // "FTF" is sent as the request type. getToFundsPlan uses the same endpoint with an empty
        // type.
        jsonObject.put("requestType", "FTF");
        new ApiConnection(new IWebListener() {
            @Override
            public void success(String response) {
                Log.d("asd", "Asd");


                // The meta code is compared as the string "200". Any other code shows the server's
                // error and changes no state.
                FundsResponse fundsResponse =new Gson().fromJson(response, FundsResponse.class);
                if (fundsResponse.getMeta().getCode().equals("200")) {

                    // The account is looked up by the spinner position at reply time. If the
                    // account changed while the request was pending, the data goes to the account
                    // now selected.
                    int mSelectedAccountPosition = binding.textViewAccountNumber.getSelectedItemPosition();
                    DashboardActivity.loginResponse.getLogin().getAccounts().get(mSelectedAccountPosition).setPortfolioAllocationData(fundsResponse.getResponse().getPortfolioAllocationData());

                    fundsAdapterFrom.notifyDataSetChanged();
                    // The same index is used in the refreshed list. For example, myPosition 2
                    // selects the third non-zero fund. An index past the end of the refreshed list
                    // throws IndexOutOfBoundsException.
                    selectedFundBalanceFrom = DashboardActivity.loginResponse.getLogin().getAccounts().get(mSelectedAccountPosition).getUserFundBalancesNonZero().get(myPosition);
                    setFromUnitClasses(selectedFundBalanceFrom.getUnitClasses());
                    // The reply's destination funds become the new destination adapter's list.
                    fundsAdapterTo = new SpinnerBindingAdapter<>(getActivity(), R.layout.item_spinner_fund, BR.fund, R.layout.item_spinner_fund_dropdown, R.id.text1, (AbstractList) fundsResponse.getResponse().getToFunds());

                    // The first destination fund is preselected. An empty toFunds list throws at
                    // get(0).
                    binding.textViewFundTo.setText(fundsResponse.getResponse().getToFunds().get(0).getFundShort());
                    selectedFundBalanceTo = fundsResponse.getResponse().getToFunds().get(0);
                    setToUnitClasses(selectedFundBalanceTo.getUnitClasses());


                    // Clicking the destination field lists the toFunds of this reply. A later
                    // reply installs a new listener holding its own list.
                    binding.textViewFundTo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(getActivity(),"test",fundsResponse);


                        }
                    });

                    // Each reply binds textViewFromAccount to the full accountList again.
                    binding.textViewFromAccount.setAdapter(new SpinnerBindingAdapter<>(getActivity(), R.layout.item_spinner_account, BR.account, R.layout.item_spinner_account_dropdown, R.id.text1, (AbstractList) accountList));
                    // The destination folio defaults to the first account in accountList until
                    // onClickToAccount replaces it.
                    binding.tvToAccount.setText(accountList.get(0).getFolioNumber());
                    selectedFromAccount = accountList.get(0);


                    // Clicking the folio label opens a picker over the full accountList.
                    binding.tvToAccount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialogToAccount(getActivity(),"test",accountList);


                        }
                    });

                    // A source-fund picker left open is closed once the reply has been applied.
                    if (dialogFromAccount != null) {
                        dialogFromAccount.dismiss();
                    }

                    // This replaces the from-account listener that setFundsFrom installed. After a
                    // reply, picks on textViewFromAccount only log and no longer call setFundsTo.
                    binding.textViewFromAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            Log.d("asd", "Asd");
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    // HAlert shows the server's error message with the app name as title.
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), fundsResponse.getMeta().getError());
                }
            }

            @Override
            public void error(String error) {
                // A transport error is only logged. The screen keeps its previous funds, classes
                // and plans.
                Log.d("asd", "Asd");
            }
        }, getActivity(), jsonObject, "loadFundsPlans").makeStringReq();
    }

    /**
     * Asks "loadFundsPlans" for the plans of a destination fund and class. A "200" reply goes to
     * setToPlan, which fills the destination plan spinner.
     */
    private void getToFundsPlan(UserFundBalances selectedFundBalanceTo, UnitClasses unitClasses, int position) {
        JSONObject jsonObject = new JSONObject();
        try {



            // Unlike getFunds, this method catches JSONException itself, so a failed put still
            // sends whatever fields were added before it.
            jsonObject.put("userId", DashboardActivity.loginResponse.getLogin().getUser().getUserid());
            jsonObject.put("fundCode", selectedFundBalanceTo.getFundCode());
            jsonObject.put("folioNumber", selectedAccount.getFolioNumber());
            jsonObject.put("requestType", "");
            // The class name is sent as classCode. onClick passes a class named "XX" when the
            // destination fund has no class at the spinner's position.
            jsonObject.put("classCode", unitClasses.getClassName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiConnection(new IWebListener() {
            @Override
            public void success(String response) {
                // A null body is ignored, so the destination plans keep their previous content.
                if (response != null) {
                    PlansResponse plansResponse = new Gson().fromJson(response, PlansResponse.class);
                    if (plansResponse.getMeta().getCode().equals("200")) {

                        setToPlan(plansResponse.getResponse().getFundClassWisePlans());
                    } else {
                        HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), plansResponse.getMeta().getError());
                    }
                }
            }

            @Override
            public void error(String error) {
                Log.d("asd", "Asd");
            }
        }, getActivity(), jsonObject, "loadFundsPlans").makeStringReq();
    }


    /**
     * Reads the funds of the account at textViewAccountNumber's current position, not from the
     * account argument. myPosition picks the source fund, and the listeners set up here capture
     * it.
     */
    private void setFundsFrom(Account account , int myPosition) {

        int myPositionAccount = binding.textViewAccountNumber.getSelectedItemPosition();
        final List<UserFundBalances> funds = DashboardActivity.loginResponse.getLogin().getAccounts().get(myPositionAccount).getUserFundBalancesNonZero();
        fundsAdapterFrom = new SpinnerBindingAdapter<>(getActivity(), R.layout.item_spinner_fund, BR.fund, R.layout.item_spinner_fund_dropdown, R.id.text1, (AbstractList) funds);
        binding.textViewFundFrom.setAdapter(fundsAdapterFrom);
        // The label shows the fund at myPosition. For example, setAccounts passes 0, so the first
        // non-zero fund is shown. An account with no non-zero funds throws at get(myPosition).
        binding.tvFundFrom.setText(funds.get(myPosition).getFundShort());
        // Clicking the label opens the source-fund picker, which calls this method again with the
        // picked position.
        binding.tvFundFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFromAccount(getActivity(),"test",funds);

            }
        });


        // The source-fund spinner listener ignores the reported position and uses the myPosition
        // captured when this method ran. The source fund is therefore the one chosen through the
        // label or the picker.
        binding.textViewFundFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedFundBalanceFrom =  funds.get(myPosition);
                // Read before the adapter is replaced below, so the same index can be selected
                // again afterwards.
                int mSelectedAccountPosition = binding.textViewFromAccount.getSelectedItemPosition();
                try {
                    getFunds(selectedFundBalanceFrom,myPosition);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // List.remove(Object) drops the first entry equal to selectedAccount. For example,
                // [A, B, C] with B selected leaves [A, C].
                accountListFrom.clear();
                accountListFrom.addAll(accountList);
                accountListFrom.remove(selectedAccount);

                // The getFunds reply is asynchronous, so this adapter is set first. The reply then
                // rebinds textViewFromAccount to the full accountList.
                binding.textViewFromAccount.setAdapter(new SpinnerBindingAdapter<>(
                        getActivity(), R.layout.item_spinner_account, BR.account,
                        R.layout.item_spinner_account_dropdown, R.id.text1,
                        (AbstractList) accountListFrom));
                // Selects the index saved before the adapter was replaced.
                binding.textViewFromAccount.setSelection(mSelectedAccountPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Picking a folio here looks it up in accountListFrom by spinner position, makes it
        // selectedFromAccount, enables the destination field and passes its non-zero funds to
        // setFundsTo.
        binding.textViewFromAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int mSelectedAccountPosition = binding.textViewFromAccount.getSelectedItemPosition();
                List<UserFundBalances> fundsTO = accountListFrom.get(mSelectedAccountPosition).getUserFundBalancesNonZero();
                accountListFrom.get(mSelectedAccountPosition).getUserFundBalancesNonZero().clear();
                // This account is later sent as toFolioNumber in proceedSubmission.
                selectedFromAccount = accountListFrom.get(mSelectedAccountPosition);
                binding.textViewFundTo.setEnabled(true);
                // setFundsTo only rebuilds fundsAdapterTo. selectedFundBalanceTo stays as it was.
                setFundsTo(fundsTO);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * A non-cancelable alert. Its OK button clears the destination fund, disables the destination
     * field, empties the non-zero funds of the folio at textViewFromAccount's position and passes
     * them to setFundsTo. onSubmitClick then stops at "Please select To Fund." until a destination
     * is picked again.
     */
    private void showAlertDialog(Activity activity , String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // With this null, onSubmitClick refuses to submit.
                selectedFundBalanceTo  = null;
                binding.textViewFundTo.setEnabled(false);
                int mSelectedAccountPosition = binding.textViewFromAccount.getSelectedItemPosition();
                // The folio at the spinner's position must exist in accountListFrom, or get throws
                // IndexOutOfBoundsException.
                List<UserFundBalances> fundsTO = accountListFrom.get(mSelectedAccountPosition).getUserFundBalancesNonZero();
                fundsTO.clear();
                setFundsTo(fundsTO);

            }
        });
        builder.show();
    }

    /**
     * fromUnitClassesList backs the spinner adapter, so it is cleared and refilled rather than
     * replaced; the adapter is told of the emptied list, and no class of the fund before stays
     * selected. The size check guards only the setAdapter call; the listener is installed either
     * way.
     */
    private void setFromUnitClasses(List<UnitClasses> unitClasses) {
        fromUnitClassesList.clear();
        selectedFromUnitClass = null;
        if (binding.textViewUnitClassFrom.getAdapter() != null) {
            ((SpinnerBindingAdapter) binding.textViewUnitClassFrom.getAdapter()).notifyDataSetChanged();
        }

        if (unitClasses != null) {
            fromUnitClassesList.addAll(unitClasses);

            if (fromUnitClassesList.size()>0)


            binding.textViewUnitClassFrom.setAdapter(new SpinnerBindingAdapter<>(getActivity(), R.layout.item_spinner_unitclass, BR.unitClass, R.layout.item_spinner_unitclass_dropdown, R.id.text1, (AbstractList) fromUnitClassesList));
            // Picking a source class shows that class's plans through setFromPlan, which also
            // updates the shown units and amount.
            binding.textViewUnitClassFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Indexes the backing list directly, so the spinner's position must match
                    // fromUnitClassesList.
                    selectedFromUnitClass = fromUnitClassesList.get(i);
                    setFromPlan(selectedFromUnitClass.getUnitPlan());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        // With no classes, the plans are emptied too and the fund's own units and volume are
        // shown. Otherwise the first plan of the first class is shown.
        if (fromUnitClassesList.size() == 0 && selectedFundBalanceFrom != null) {
            setFromPlan(null);
            binding.textViewElectronicUnits.setText(selectedFundBalanceFrom.getFundUnits());
            binding.textViewAmount.setText(selectedFundBalanceFrom.getFundvolume());
        } else {
            // Shows the totals of the first plan of the first class. For example, plans [p1, p2]
            // show p1's units and amount. If the first class has no plans, the fields keep their
            // previous text.
            if (fromUnitClassesList.get(0).getUnitPlan().size()>0){
                binding.textViewElectronicUnits.setText(fromUnitClassesList.get(0).getUnitPlan().get(0).getTotalUnits());
                binding.textViewAmount.setText(fromUnitClassesList.get(0).getUnitPlan().get(0).getTotalAmount());
            }
        }
    }

    /**
     * The adapter the plan spinner shows is told of the emptied list, and no plan of the class
     * before stays selected until the spinner's listener picks one of these.
     */
    private void setFromPlan(List<UnitPlan> unitPlans) {
        fromUnitPlanList.clear();
        selectedFromUnitPlan = null;
        if (binding.textViewPlan.getAdapter() != null) {
            ((SpinnerBindingAdapter) binding.textViewPlan.getAdapter()).notifyDataSetChanged();
        }

        // A null list leaves the plans empty and adds no listener.
        if (unitPlans != null) {
            fromUnitPlanList.addAll(unitPlans);

            // The size check guards only setAdapter. The listener below is added for any non-null
            // list.
            if (fromUnitPlanList.size() > 0)
                binding.textViewPlan.setAdapter(new SpinnerBindingAdapter<>
                        (getActivity(), R.layout.item_spinner_unitplan, BR.unitPlan,
                                R.layout.item_spinner_unitplan_dropdown, R.id.text1,
                                (AbstractList) fromUnitPlanList));
            // Each plan pick shows that plan's units and amount. proceedSubmission sends the
            // plan's id as unitPlan.
            binding.textViewPlan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedFromUnitPlan = fromUnitPlanList.get(position);
                    binding.textViewElectronicUnits.setText(selectedFromUnitPlan.getTotalUnits());
                    binding.textViewAmount.setText(selectedFromUnitPlan.getTotalAmount());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // With no plans, the fund's own units and volume are shown, the same values
        // setFromUnitClasses shows for a fund without classes.
        if (fromUnitPlanList.size() == 0 && selectedFundBalanceFrom != null) {
            binding.textViewElectronicUnits.setText(selectedFundBalanceFrom.getFundUnits());
            binding.textViewAmount.setText(selectedFundBalanceFrom.getFundvolume());
        } else {
            if (selectedFromUnitPlan != null) {
                binding.textViewElectronicUnits.setText(selectedFromUnitPlan.getTotalUnits());
                binding.textViewAmount.setText(selectedFromUnitPlan.getTotalAmount());
            }
        }
    }

    /**
     * A null list keeps the previous destination adapter.
     */
    private void setFundsTo(List<UserFundBalances> fundsTo) {
        if (fundsTo != null) {
            fundsAdapterTo = new SpinnerBindingAdapter<>
                    (getActivity(), R.layout.item_spinner_fund, BR.fund,
                            R.layout.item_spinner_fund_dropdown, R.id.text1, (AbstractList) fundsTo);
        }
    }

    /**
     * Choosing a destination class fetches its plans, but only once a destination fund is set. No
     * class of the fund before stays selected, and the adapter shown is told of the emptied list.
     */
    private void setToUnitClasses(List<UnitClasses> unitClasses) {
        toUnitClassesList.clear();
        selectedToUnitClass = null;
        if (binding.textViewUnitClassTo.getAdapter() != null) {
            ((SpinnerBindingAdapter) binding.textViewUnitClassTo.getAdapter()).notifyDataSetChanged();
        }
        if (unitClasses != null) {
            toUnitClassesList.addAll(unitClasses);

            // Unlike the source side, the adapter is set even for an empty list.
            binding.textViewUnitClassTo.setAdapter(new SpinnerBindingAdapter<>(getActivity(), R.layout.item_spinner_unitclass, BR.unitClass, R.layout.item_spinner_unitclass_dropdown, R.id.text1, (AbstractList) toUnitClassesList));
            binding.textViewUnitClassTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner position indexes toUnitClassesList, and the same position is
                    // passed on to getToFundsPlan.
                    selectedToUnitClass = toUnitClassesList.get(position);
                    if (selectedFundBalanceTo != null) {
                        getToFundsPlan(selectedFundBalanceTo, selectedToUnitClass, position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * No plan of the fund or class before stays selected, and the adapter shown is told of the
     * emptied list.
     */
    private void setToPlan(List<UnitPlan> unitPlans) {
        toUnitPlanList.clear();
        selectedToUnitPlan = null;
        if (binding.textViewPlanTo.getAdapter() != null) {
            ((SpinnerBindingAdapter) binding.textViewPlanTo.getAdapter()).notifyDataSetChanged();
        }
        if (unitPlans != null) {
            toUnitPlanList.addAll(unitPlans);

            // Set for any non-null list. If the reply carries no plans, selectedToUnitPlan stays
            // null and proceedSubmission sends "0" as toFundUnitPlan.
            binding.textViewPlanTo.setAdapter(new SpinnerBindingAdapter<>(getActivity(), R.layout.item_spinner_unitplan, BR.unitPlan, R.layout.item_spinner_unitplan_dropdown, R.id.text1, (AbstractList) toUnitPlanList));
            binding.textViewPlanTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only this listener sets the destination plan, so a plan spinner that never
                    // reports a selection leaves the "0" default.
                    selectedToUnitPlan = toUnitPlanList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Fills the approximate fields for the typed value according to the checked mode. The
     * redemption price comes from the source fund, and the base units from the shown electronic
     * units.
     */
    private void calculateEstimates(double val) {
        try {
            double unitBalance = 0.0;
            double amount = 0.0;
            switch (binding.radioGroup1.getCheckedRadioButtonId()) {
                // Unit mode: the amount is units times the redemption price. For example, 10 units
                // at price "12.5" gives 125.00.
                case R.id.radio1:
                    unitBalance = val;
                    amount = Double.parseDouble(selectedFundBalanceFrom.getFundRedPrice()) * unitBalance;
                    // Locale.US keeps a period as the decimal separator whatever the device locale
                    // is.
                    binding.textViewApproxAmount.setText(String.format(Locale.US, "%.2f", amount));
                    break;

                // Percentage mode: units are the shown units times val / 100, then times the
                // price. For example, 200 units at 25% gives 50.00 units, and at price 12.5 gives
                // 625.00.
                case R.id.radio2:
                    double electronicUnits = Double.parseDouble(binding.textViewElectronicUnits.getText().toString());
                    unitBalance = electronicUnits * val / 100;
                    binding.textViewApproxUnits.setText(String.format(Locale.US, "%.2f", unitBalance));
                    amount = unitBalance * Double.parseDouble(selectedFundBalanceFrom.getFundRedPrice());
                    binding.textViewApproxAmount.setText(String.format(Locale.US, "%.2f", amount));
                    break;

                // All-units mode: the amount is the shown electronic units times val / 100, and no
                // price is used.
                case R.id.radio3:
                    double electronicUnitsRadio3 = Double.parseDouble(binding.textViewElectronicUnits.getText().toString());
                    amount = electronicUnitsRadio3 * val / 100;
                    binding.textViewApproxAmount.setText(String.format(Locale.US, "%.2f", amount));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns whether the typed value fits the checked mode. The failing rule is shown in an
     * alert, and Callbacks.onTextChanged then clears the field.
     */
    private boolean validateFields(double val) {
        boolean result = true;
        // Percentage must lie in (0, 100]. For example, 100 passes and 100.5 is rejected.
        if (binding.radioGroup1.getCheckedRadioButtonId() == R.id.radio2) {
            if (val <= 0) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Percentage must be greater than 0.");
                return false;
            } else if (val > 100) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Percentage must be less than 100.");
                return false;
            } else {
                return true;
            }
        } else if (binding.radioGroup1.getCheckedRadioButtonId() == R.id.radio1) {
            // Empty or non-numeric shown units throw NumberFormatException here. onTextChanged
            // catches it, so neither validation nor an estimate happens.
            double currentVal = Double.parseDouble(binding.textViewElectronicUnits.getText().toString());
            if (val <= 0) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Unit Balance must be greater than 0.");
                return false;
            } else if (!(val <= currentVal)) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Unit Balance must less or equal to total units.");
                return false;
            }
        }
        // The all-units mode and no checked mode always pass.
        return result;

    }

    private void showConfirmationDialog(final String transactionValue, final String authorizationPinCode) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // This local binding shadows the field. The form's own views are reached through
        // this.binding below.
        ViewDataBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fund_transfer_confirmation, null, false);
        builder.setView(binding.getRoot());
        // Variable ids of the confirmation layout's data binding
        binding.setVariable(BR.accountNumberDialog, selectedAccount.getFolioNumber());
        binding.setVariable(BR.accountNumberDialogFrom, selectedFromAccount.getFolioNumber());
        binding.setVariable(BR.fundNameFromDialog, selectedFundBalanceFrom.getFundShort());
        binding.setVariable(BR.fundNameToDialog, selectedFundBalanceTo.getFundShort());
        // Modes other than percentage show the typed value as units. Percentage appends " %", so
        // "25" shows as "25 %".
        if (this.binding.radioGroup1.getCheckedRadioButtonId() != R.id.radio2) {
            String unitBalance = this.binding.editTextUnitBalance.getText().toString();
            binding.setVariable(BR.unitsTitle, "Selected Units");
            binding.setVariable(BR.selectedUnitsDialog, unitBalance);
        } else {
            String unitBalance = this.binding.editTextUnitBalance.getText().toString();
            binding.setVariable(BR.unitsTitle, "Selected Percentage");
            binding.setVariable(BR.selectedUnitsDialog, unitBalance + " %");
        }
        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure you want to submit this transaction?");

        // YES submits the values captured when onSubmitClick built the dialog, not the field text
        // at the time of the tap.
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    proceedSubmission(transactionValue,authorizationPinCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Builds the "saveFundTransfer" request from the form, the selected* fields and the session
     * data on the login response. The reply updates the source account's balances, and success
     * reloads the fragment.
     */
    private void proceedSubmission(final String transactionValue, final String authorizationPinCode) throws JSONException {

        // Kept so mDialog's confirm button can resend exactly this transaction.
        mTransactionValue = transactionValue;
        mAuthorizationPinCode = authorizationPinCode;
        String redTransType, totalUnitsVal;
        totalUnitsVal = "";
        // Unit and all-units modes send "U" with the typed units as totalUnits. Percentage mode
        // sends "P", with the shown total units as totalUnits and the percentage itself as
        // transactionValue.
        switch (binding.radioGroup1.getCheckedRadioButtonId()) {
            case R.id.radio1:
                //unit balance
                redTransType = "U";
                totalUnitsVal = binding.editTextUnitBalance.getText().toString();
                break;
            case R.id.radio2:
                //percentage
                redTransType = "P";
                totalUnitsVal = binding.textViewElectronicUnits.getText().toString();
                break;
            case R.id.radio3:
                //All unit balance
                redTransType = "U";
                totalUnitsVal = binding.editTextUnitBalance.getText().toString();
                break;
            // With no mode checked, an empty type and an empty totalUnits are sent.
            default:
                redTransType = "";
                break;
        }

        // Without a selected class or plan, "XX" and "0" are sent. For example, a fund without
        // classes sends unitClass "XX" and unitPlan "0".
        String unitClass = "XX";
        String unitPlan = "0";

        if (selectedFromUnitClass != null) {
            unitClass = selectedFromUnitClass.getClassName();
        }
        if (selectedFromUnitPlan != null) {
            unitPlan = selectedFromUnitPlan.getPlanId();
        }

        // The destination side uses the same "XX" and "0" defaults when nothing is selected there.
        String toUnitClass = "XX";
        String toUnitPlan = "0";

        if (selectedToUnitClass != null) {
            toUnitClass = selectedToUnitClass.getClassName();
        }
        if (selectedToUnitPlan != null) {
            toUnitPlan = selectedToUnitPlan.getPlanId();
        }


        // Session fields come from the user object of the login response, which DashboardActivity
        // keeps.
        String accessCode = DashboardActivity.loginResponse.getLogin().getUser().getSessionAccessCode();
        String folioNumber = selectedAccount.getFolioNumber();
        String fundCode = selectedFundBalanceFrom.getFundCode();
        String toFundCode = selectedFundBalanceTo.getFundCode();

        String sessionId = DashboardActivity.loginResponse.getLogin().getUser().getSessionId();
        String sessionStartDate = DashboardActivity.loginResponse.getLogin().getUser().getSessionDateTime();
        String userId = DashboardActivity.loginResponse.getLogin().getUser().getUserid();
        String userType = DashboardActivity.loginResponse.getLogin().getUser().getUserType();


        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accessCode", accessCode);
        jsonObject.put("authorizationPinCode", authorizationPinCode);
        jsonObject.put("folioNumber", folioNumber);
        // The destination folio is selectedFromAccount, set by the folio picker or the
        // from-account spinner.
        jsonObject.put("toFolioNumber", selectedFromAccount.getFolioNumber());
        jsonObject.put("fundCode", fundCode);
        jsonObject.put("redTransType", redTransType);
        jsonObject.put("sessionId", sessionId);
        jsonObject.put("sessionStartDate", sessionStartDate);
        jsonObject.put("totalUnits", totalUnitsVal);
        jsonObject.put("transactionValue", transactionValue);
        jsonObject.put("unitClass", unitClass);
        jsonObject.put("unitPlan", unitPlan);
        jsonObject.put("userId", userId);
        jsonObject.put("userType", userType);
        jsonObject.put("toFundCode", toFundCode);
        jsonObject.put("toFundUnitClass", toUnitClass);
        jsonObject.put("toFundUnitPlan", toUnitPlan);


        // Any reply with a body dismisses mDialog, whether it succeeded or not. A transport error
        // only logs and leaves mDialog as it was.
        new ApiConnection(new IWebListener() {
            @Override
            public void success(String response) {
                if (response != null) {


                    FundsResponse fundsResponse =new Gson().fromJson(response, FundsResponse.class);
                    // The reply is parsed as a FundsResponse, so on success it must carry
                    // portfolio allocation data.
                    if (fundsResponse.getMeta().getCode().equals("200")) {
                        mDialog.dismiss();
                        // The success alert's OK button reloads the screen. Detach followed by
                        // attach rebuilds the view through onCreateView and onViewCreated, so all
                        // selections start over.
                        HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Transaction saved successfully", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // commit() only schedules the transaction, so the field clearing
                                // that follows still acts on the current binding.
                                getActivity().getSupportFragmentManager()
                                        .beginTransaction()
                                        .detach(FundTransferFragment.this)
                                        .attach(FundTransferFragment.this)
                                        .commit();
                                // Clears the value, the pin and the terms checkbox, so the next
                                // transfer needs them entered again.
                                binding.editTextUnitBalance.setText("");
                                binding.editTextPinCode.setText("");
                                binding.checkBox.setChecked(false);

                            }
                        });



                        // The reply holds the source folio's balances, so they are stored on the
                        // account chosen in textViewAccountNumber.
                        int mSelectedAccountPosition = binding.textViewAccountNumber.getSelectedItemPosition();
                        DashboardActivity.loginResponse.getLogin().getAccounts().get(mSelectedAccountPosition).setPortfolioAllocationData(fundsResponse.getResponse().getPortfolioAllocationData());

                        // Applies the same enable rules as setAccounts without rebinding the
                        // adapter.
                        if (accountList != null && accountList.size() > 0) {

                            if (accountList.size() < 1) {
                                binding.textViewAccountNumber.setOnClickListener(null);
                            }
                            if (accountList.size() == 1) {
                                binding.textViewAccountNumber.setEnabled(false);
                            } else if (DashboardActivity.loginResponse.getLogin().getUmsAccountExists() && DashboardActivity.loginResponse.getLogin().getVpsAccountExists()) {
                                binding.textViewAccountNumber.setEnabled(false);
                            } else {
                                binding.textViewAccountNumber.setEnabled(true);
                            }
                        }
                    }else {
                        // On a failure code the server's error is shown and nothing on the screen
                        // is cleared.
                        mDialog.dismiss();
                        HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), fundsResponse.getMeta().getError());
                    }
                }
            }

            @Override
            public void error(String error) {
                // The transport error is only logged.
                Log.d("asd", "Asd");
            }
        }, getActivity(), jsonObject, "saveFundTransfer").makeStringReq();
    }

    /**
     * CustomAdapter calls this with the picked destination fund. It sets the label, closes
     * showDialog, makes the fund the destination and rebuilds its classes. With classes, their
     * plans are fetched when the class spinner reports a selection.
     */
    @Override
    public void onClick(UserFundBalances userFundBalances,int position) {
        binding.textViewFundTo.setText(userFundBalances.getFundShort());
        showDialog.dismiss();
        selectedFundBalanceTo = userFundBalances;
        // Clears selectedToUnitClass and refills toUnitClassesList from the new fund.
        setToUnitClasses(selectedFundBalanceTo.getUnitClasses());
        UnitClasses unitClass = null;
        try {
            // A null class list, or a spinner position of -1, throws here. The exception is
            // printed and unitClass stays null.
            unitClass = selectedFundBalanceTo.getUnitClasses().get(binding.textViewUnitClassTo.getSelectedItemPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no class found, plans are requested at once using a class named "XX".
        if (unitClass == null) {
            unitClass = new UnitClasses();
            unitClass.setClassName("XX");
            getToFundsPlan(selectedFundBalanceTo, unitClass, position);
        }

        selectedFundBalanceTo = userFundBalances;
        binding.textViewFundTo.setEnabled(true);


    }

    /**
     * Called by CustomAdapterToAccount with the picked folio. That account becomes
     * selectedFromAccount, so it is sent as toFolioNumber.
     */
    @Override
    public void onClickToAccount(Account account, int position) {

        binding.tvToAccount.setText(account.getFolioNumber());
        binding.textViewFromAccount.getSelectedItemPosition();
        dialogToAccount.dismiss();
        // Only this callback and the from-account spinner listener change the destination folio.
        selectedFromAccount = account;
        binding.textViewFundTo.setEnabled(true);
    }

    /**
     * Left empty. In showDialogFromAccount, the list's item-click listener is what calls
     * setFundsFrom.
     */
    @Override
    public void onClickFromAccount(UserFundBalances userFundBalances, int position) {

    }


    /**
     * Builds a new dialog each time and assigns it to showDialog, which onClick later dismisses.
     * msg becomes the heading text.
     */
    public void showDialog(Activity activity, String msg, FundsResponse fundsResponse){

        showDialog = new Dialog(activity);
        // The title bar must be removed before setContentView.
        showDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showDialog.setCancelable(false);
        // setCanceledOnTouchOutside(true) below also makes the dialog cancelable again, so this
        // setCancelable(false) does not keep it open.
        showDialog.setContentView(R.layout.dialog_list);

        TextView text = showDialog.findViewById(R.id.tvFundName);

        text.setText(msg);

        ListView listView = showDialog.findViewById(R.id.listview);
        // The adapter gets this fragment as its listener, so a pick made through the adapter
        // reaches onClick.
        CustomAdapter customAdapter = new CustomAdapter(getContext(),fundsResponse.getResponse().getToFunds(),this);
        listView.setAdapter(customAdapter);

        // A row click through the ListView only changes the label text. selectedFundBalanceTo
        // changes only through onClick.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                binding.textViewFundTo.setText(fundsResponse.getResponse().getToFunds().get(position).getFundShort());

            }
        });

        showDialog.setCanceledOnTouchOutside(true);

        showDialog.show();

    }

    /**
     * Lists every account from the given list. Picks through the adapter reach onClickToAccount,
     * which also dismisses the dialog.
     */
    public void showDialogToAccount(Activity activity, String msg, List<Account> accountList){

       dialogToAccount = new Dialog(activity);
        dialogToAccount.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogToAccount.setCancelable(false);
        dialogToAccount.setContentView(R.layout.dialog_list);

        TextView text = dialogToAccount.findViewById(R.id.tvFundName);

        text.setText(msg);

        ListView listView = dialogToAccount.findViewById(R.id.listview);
        // The fragment is passed as the listener, so the adapter can call onClickToAccount.
        CustomAdapterToAccount customAdapter = new CustomAdapterToAccount(getContext(),accountList,this);
        listView.setAdapter(customAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // A row click through the ListView only sets the label. selectedFromAccount is
                // unchanged.
                binding.tvToAccount.setText(accountList.get(position).getFolioNumber());
            }
        });

        dialogToAccount.setCanceledOnTouchOutside(true);

        dialogToAccount.show();

    }

    /**
     * Lists the source account's non-zero funds. A row click rebuilds the source side through
     * setFundsFrom, and the dialog stays open until the resulting getFunds reply dismisses it.
     */
    public void showDialogFromAccount(Activity activity, String msg, List<UserFundBalances> userFundBalances){

        dialogFromAccount = new Dialog(activity);
        dialogFromAccount.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFromAccount.setCancelable(false);
        dialogFromAccount.setContentView(R.layout.dialog_list);

        TextView text = dialogFromAccount.findViewById(R.id.tvFundName);

        text.setText(msg);

        ListView listView = dialogFromAccount.findViewById(R.id.listview);
        // The fragment is passed as the listener, and its onClickFromAccount does nothing.
        CustomAdapterFromAccount customAdapter = new CustomAdapterFromAccount(getContext(),userFundBalances,this);
        listView.setAdapter(customAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Writes the picked fund's name into textViewFundTo. setFundsFrom then sets
                // tvFundFrom.
                binding.textViewFundTo.setText(userFundBalances.get(position).getFundShort());
                // The picked position becomes the myPosition that setFundsFrom and its listeners
                // capture.
                setFundsFrom(selectedAccount, position);
            }
        });

        // Outside touches close the picker without changing the source fund.
        dialogFromAccount.setCanceledOnTouchOutside(true);

        dialogFromAccount.show();

    }


    /**
     * The layout's data binding calls these methods for text changes, submit clicks and pin-code
     * requests.
     */
    public class  Callbacks {
        /**
         * A value that does not parse, including empty text, is ignored. A value that fails
         * validateFields is cleared, and a valid one fills the estimates.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                double val = Double.parseDouble(s.toString());
                if (validateFields(val)) {
                    calculateEstimates(val);
                } else {
                    // Clearing the field removes the rejected value, so it cannot be submitted.
                    binding.editTextUnitBalance.setText("");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        /**
         * Checks run in order: value, terms checkbox, pin, source fund, destination fund. The
         * first one missing shows an alert and stops. For example, with a value and the box ticked
         * but an empty pin, the user sees "Please enter Pin Code.".
         */
        public void onSubmitClick() {
            String transactionValue = binding.editTextUnitBalance.getText().toString().trim();
            // Whitespace is trimmed first, so a value of only spaces counts as empty.
            if (transactionValue.length() > 0) {
                if (binding.checkBox.isChecked()) {
                    String authorizationPinCode = binding.editTextPinCode.getText().toString().trim();
                    if (authorizationPinCode.length() > 0) {
                        if (selectedFundBalanceFrom != null) {
                            if (selectedFundBalanceTo != null) {

                                showConfirmationDialog(transactionValue, authorizationPinCode);


                            } else {
                                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please select To Fund.");
                            }
                        } else {
                            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please select From Fund.");
                        }


                    } else {
                        HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please enter Pin Code.");
                    }
                } else {
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please accept Terms & Conditions.");
                }
            } else {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please enter Fund Balance/Percentage.");
            }
        }

        /**
         * Requests a pin code for the selected account; with none selected, asks for one.
         */
        public void onGeneratePinClick() {
            // Without a UMS account no account list is set up, so none is selected.
            if (selectedAccount == null) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please select Account.");
                return;
            }
            // The config id and request type are sent as fixed strings, alongside the selected
            // folio and the user id.
            JSONObject jsonObject = new JSONObject();
            try {
                // A JSONException while building is only printed, and the request is sent with
                // whatever fields were added.
                jsonObject.put("pinCodeConfigId", "3");
                jsonObject.put("folioNumber", selectedAccount.getFolioNumber());
                jsonObject.put("reqType", "RED");
                jsonObject.put("userId", DashboardActivity.loginResponse.getLogin().getUser().getUserid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sends the "generatePinCode" request. The reply only produces an alert, and the pin
            // field is never filled here.
            new ApiConnection(new IWebListener() {
                @Override
                public void success(String response) {
                    if (response != null) {
                        DashboardResponse dashboardResponse = new Gson().fromJson(response, DashboardResponse.class);
                        if (dashboardResponse.getMeta().getCode().equals("200")) {
                            // A "200" reply shows a confirmation. Any other code shows the
                            // server's error text.
                            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Pin Code sent to your email address successfully.");
                        } else {
                            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), dashboardResponse.getMeta().getError());
                        }
                    }
                }

                @Override
                public void error(String error) {
                    Log.d("asd", "Asd");
                }
            }, getActivity(), jsonObject, "generatePinCode").makeStringReq();
        }
    }
}

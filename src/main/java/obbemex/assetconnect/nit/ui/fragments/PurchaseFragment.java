/*
 * Collects the inputs for a fund purchase (account, fund, unit class, plan, amount, payment mode,
 * bank and cheque details, pin code and proof images), checks them and posts them as JSON under
 * the "savePurchase" tag. Each spinner is filled by the response to the choice above it: an
 * account selection requests the funds, a fund selection fills its collection bank fields and unit
 * classes, and a class selection, or a fund without a usable class, requests the plans. The
 * selected* fields hold the current choice at each level and are read again at submission.
 * Submitting runs the checks in Callbacks.onSubmitClick, then a confirmation dialog, then
 * proceedSubmission, which sends the proof images as byte arrays or empty proof fields depending
 * on the payment mode. Login and session data come from the static
 * DashboardActivity.loginResponse, which must be set before this fragment is created.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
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
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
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
import obbemex.assetconnect.nit.data.models.PaymentMode;
import obbemex.assetconnect.nit.data.models.PlansResponse;
import obbemex.assetconnect.nit.data.models.UnitClasses;
import obbemex.assetconnect.nit.data.models.UnitPlan;
import obbemex.assetconnect.nit.data.models.UserFundBalances;
import obbemex.assetconnect.nit.databinding.FragmentPurchaseBinding;
import obbemex.assetconnect.nit.ui.activities.BaseActivity;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.util.HAlert;
import obbemex.assetconnect.nit.util.HLog;
import obbemex.assetconnect.nit.util.Path;
import obbemex.assetconnect.nit.util.RxImagePicker;
import obbemex.assetconnect.nit.util.Sources;

public class PurchaseFragment extends Fragment {

    /**
     * Data-binding view of the layout; its root is the view this fragment shows, and every input
     * read at submission is reached through it.
     */
    private FragmentPurchaseBinding binding;
    /**
     * Written by the date picker's listener. Submission reads only the formatted text in
     * textViewChequeDate, never this Calendar.
     */
    private Calendar chequeDate;
    /**
     * Accounts from the login response, read once in onCreate. When null or empty, setAccounts
     * attaches nothing and no account is ever selected.
     */
    private List<Account> accountList;
    /**
     * Null until the account spinner reports a selection. getFunds, getFundsPlan,
     * showConfirmationDialog and proceedSubmission all read its folio number.
     */
    private Account selectedAccount;
    /**
     * Set whenever the fund spinner reports a selection. onSubmitClick refuses to continue while
     * it is null.
     */
    private UserFundBalances selectedFundBalance;
    /**
     * One list instance for the whole fragment. The unit-class adapter is built over it, and
     * setUnitClasses clears and refills it in place, so the adapter sees each change after
     * notifyDataSetChanged.
     */
    private List<UnitClasses> unitClassesList = new ArrayList<>();
    /**
     * Same arrangement as unitClassesList, but for the plan spinner, which setPlan refills.
     */
    private List<UnitPlan> unitPlanList = new ArrayList<>();
    /**
     * Null when no class has been chosen for the current fund; proceedSubmission then sends the
     * class name "XX".
     */
    private UnitClasses selectedUnitClass;
    /**
     * Null when no plan has been chosen; proceedSubmission then sends the plan id "0".
     */
    private UnitPlan selectedUnitPlan;
    /**
     * Locale.US keeps the digits ASCII whatever the device language, so the cheque date text has
     * the same shape on every device.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Square JPEG copies in the cache directory made by getResizedBitmap, not the picked files
     * themselves. They stay set until another image replaces them.
     */
    private File paymentProofFile = null, depositProofFile = null;
    /**
     * Grouping and exactly two decimals. onViewCreated sets rounding to DOWN, so 1234.567 is shown
     * as "1,234.56", not "1,234.57".
     */
    DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
    Button confirmbtn, cancelBtn;
    CheckBox checkBox;
    /**
     * Full-screen dialog with a translucent background and the custom_alert_dialog layout. Every
     * response from the savePurchase request dismisses it.
     */
    Dialog mDialog;
    /**
     * Looked up in view, the second inflation, not in the layout that binding shows.
     */
    Spinner paymentModeSpinner;
    /**
     * Holds the index chosen in paymentModeSpinner as decimal text, for example "1".
     */
    String position;
    /**
     * A separate inflation of fragment_purchase, distinct from binding.getRoot(). Only
     * paymentModeSpinner is taken from it.
     */
    View view;

    /**
     * Takes no arguments. Everything the fragment needs is read from
     * DashboardActivity.loginResponse and from the user's input.
     */
    public static PurchaseFragment newInstance() {
        return new PurchaseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so accountList is ready when onViewCreated calls setAccounts.
        accountList = DashboardActivity.loginResponse.getLogin().getAccounts();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setHeading(getString(R.string.purchase).toUpperCase());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase, container, false);
        view = inflater.inflate(R.layout.fragment_purchase, container, false);
        // The layout's bindings call the public methods of this Callbacks instance, such as
        // onSubmitClick and onChooseFileClick.
        binding.setCallback(new Callbacks());
        // Built and filled here, but only dismissed later. Its buttons are looked up once so their
        // listeners can be set.
        mDialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mDialog.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        mDialog.setContentView(R.layout.custom_alert_dialog);
        confirmbtn = mDialog.findViewById(R.id.confirmBtn);
        cancelBtn = mDialog.findViewById(R.id.cancelBtn);
        paymentModeSpinner = view.findViewById(R.id.textView_paymentMode);
        // The watcher only enforces the upper bound while typing. Comma formatting is left to the
        // focus listener added in onViewCreated.
        binding.editTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {
                String amountText = charSequence.toString();
                // Lets the field be cleared completely without an error, and keeps parseDouble
                // from seeing an empty string.
                if (amountText.equals("")) {
                    return;
                }
                // Commas are stripped because losing focus reformats the amount with grouping
                // separators. Anything above 1,000,000 is replaced with "1000000". That setText
                // fires this callback again, but 1000000 is not above the limit, so it does not
                // repeat. Text that is not a number yet, such as a lone ".", waits for more input.
                Double amount;
                try {
                    amount = Double.parseDouble(amountText.replace(",", ""));
                } catch (NumberFormatException e) {
                    return;
                }
                // The limit is inclusive: "1000000" passes, "1000000.01" or "1,000,001" is reset
                // to "1000000" after the alert.
                if (amount > 1000000) {
                    HAlert.showAlertDialog(getActivity(), "Error", getResources().getString(R.string.amount_exceed_msg));
                    binding.editTextAmount.setText("1000000");
                }

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        confirmbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The fragment shows binding's root. The view passed to onViewCreated is this same root,
        // not the field view.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This changes the soft input mode of the activity's window, not just this fragment, so
        // the window pans to keep the focused field visible above the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Without a UMS account the account spinner gets no adapter and no listener, so funds are
        // never requested.
        if (DashboardActivity.loginResponse.getLogin().getUmsAccountExists()) {
            setAccounts();
        }

        // Set before any focus change can trigger formatting. For example, 999.999 becomes
        // "999.99" and is never rounded up to "1,000.00".
        formatter.setRoundingMode(RoundingMode.DOWN);
        binding.editTextAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b == false) {
                    // The amount is reformatted only when focus leaves the field, so typing is
                    // never interrupted by inserted commas. Text that is not a number, such as a
                    // lone ".", is left as typed.
                    if (binding.editTextAmount.length() > 0) {
                        try {
                            // Examples: "1234.5" becomes "1,234.50", and "5,000" is stripped to
                            // 5000.0 and becomes "5,000.00". The setText fires the amount watcher,
                            // which removes the commas before comparing with the limit.
                            binding.editTextAmount.setText(formatter.format(Double.parseDouble(binding.editTextAmount.getText().toString().replace(",", ""))));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // LinkMovementMethod is what sends taps on the text to its ClickableSpan. Without it the
        // span below would draw but never fire.
        binding.textViewTerms.setClickable(true);
        binding.textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());


        // Both spans cover characters 24 up to, but not including, 42 of this string resource. The
        // resource must be at least 42 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        String text = getString(R.string.termsAndConditionsTransaction);
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(text);
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        // A tap on the spanned range opens WebViewActivity with no extras.
        spanTxt.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Intent redirect = new Intent(getActivity(), WebViewActivity.class);
                startActivity(redirect);
            }
        }, 24, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same range as the clickable span so the link stands out from the rest of the
        // sentence.
        spanTxt.setSpan(foregroundSpan, 24, 42, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.textViewTerms.setText(spanTxt);

        // The raw cast needs the returned list to be an AbstractList, such as an ArrayList. Any
        // other List type fails here at runtime.
        SpinnerBindingAdapter paymentModeSpinnerAdapter = new SpinnerBindingAdapter<>(
                getActivity(), R.layout.item_spinner_payment_mode, BR.paymentMode, R.layout.item_spinner_payment_mode_dropdown, R.id.text1, (AbstractList) PaymentMode.getAllPaymentModes());
        binding.textViewPaymentMode.setAdapter(paymentModeSpinnerAdapter);
        // Listens on paymentModeSpinner from the separate inflation, not on the spinner the user
        // sees.
        paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                position = String.valueOf(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // A Spinner reports its first item once after layout, so this listener also runs at start
        // and sets up the cheque fields for position 0.
        binding.textViewPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                Log.d("debug_me", "onItemSelected:");
                PaymentMode paymentMode = ((PaymentMode) binding.textViewPaymentMode.getSelectedItem());
                // For the mode whose value is "on", no cheque number or date is needed, so both
                // fields are emptied and blocked from input.
                if (paymentMode.getValue().equalsIgnoreCase("on")) {
                    binding.editTextChequeNo.setFocusable(false);
                    binding.editTextChequeNo.setText("");
                    binding.textViewChequeDate.setText("");
                    binding.textViewChequeDate.setClickable(false);
                } else {
                    // setFocusableInTouchMode(true) also makes the view focusable, which reverses
                    // the setFocusable(false) of the other branch.
                    binding.editTextChequeNo.setFocusableInTouchMode(true);
                    binding.textViewChequeDate.setClickable(true);
                }
                // Position 1 of the payment-mode list fills in "IBFT" and today's date itself, and
                // the fields are disabled. Because this block runs after the one above, it decides
                // the final text.
                if (i == 1) {
                    // Disabled so the filled-in "IBFT" and today's date cannot be edited. The
                    // white text applies only to this position.
                    binding.editTextChequeNo.setEnabled(false);
                    binding.textViewChequeDate.setEnabled(false);
                    // Today's date is written as dd/MM/yyyy with Locale.US digits, as the date
                    // picker writes a cheque date. It is sent as "chequeDate" as is.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    Date date = new Date();
                    String dateString = dateFormat.format(date);
                    binding.editTextChequeNo.setText("IBFT");
                    binding.textViewChequeDate.setText(dateString);
                    binding.editTextChequeNo.setTextColor(getResources().getColor(R.color.white));
                    binding.textViewChequeDate.setTextColor(getResources().getColor(R.color.white));
                } else {

                    // Every other position re-enables and empties both fields. Leaving position 1
                    // therefore wipes "IBFT" and the date, and changing between other modes also
                    // wipes anything the user typed.
                    binding.editTextChequeNo.setEnabled(true);
                    binding.textViewChequeDate.setEnabled(true);
                    binding.editTextChequeNo.setText("");
                    binding.textViewChequeDate.setText("");
                    binding.editTextChequeNo.setTextColor(getResources().getColor(R.color.black));
                    binding.textViewChequeDate.setTextColor(getResources().getColor(R.color.black));
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Attaches the accounts to the account spinner. Each account selection records selectedAccount
     * and requests its funds, and the enabled state locks the spinner in the cases decided at the
     * end.
     */
    private void setAccounts() {
        if (accountList != null && accountList.size() > 0) {
            SpinnerBindingAdapter accountSpinnerAdapter = new SpinnerBindingAdapter<>(
                    getActivity(), R.layout.item_spinner_account, BR.account, R.layout.item_spinner_account_dropdown, R.id.text1, (AbstractList) accountList);
            binding.textViewAccountNumber.setAdapter(accountSpinnerAdapter);
            if (accountList.size() < 1) {
                binding.textViewAccountNumber.setOnClickListener(null);
            }
            binding.textViewAccountNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Spinner positions from a real selection are never negative, so every report
                    // loads funds for the account at that index.
                    if (i > -1) {
                        selectedAccount = accountList.get(i);
                        try {
                            // With a null fund balance, getFunds sends the fixed fund code
                            // "00020".
                            getFunds(null, 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // With exactly one account, or with both UMS and VPS accounts, the spinner is
            // disabled. Its initial selection report still sets the first account and loads its
            // funds.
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
     * Builds the funds request from the user id, a fund code, the selected account's folio and the
     * request type "FTF". Its only caller passes null, so the fund code sent is always "00020".
     */
    private void getFunds(final UserFundBalances singleFundBalance, final int position) throws JSONException {

        String fundCode = "";
        if (singleFundBalance == null) {
            fundCode = "00020";
        } else {
            singleFundBalance.getFundCode();
        }
        JSONObject jsonObject = new JSONObject();
        // selectedAccount must already be set, or the folio lookup below throws
        // NullPointerException before any request is made.
        jsonObject.put("userId", DashboardActivity.loginResponse.getLogin().getUser().getUserid());
        jsonObject.put("fundCode", fundCode);
        jsonObject.put("folioNumber", selectedAccount.getFolioNumber());
        jsonObject.put("requestType", "FTF");
        // Sent under the tag "loadFundsPlans". On success the "toFunds" list of the response fills
        // the fund spinner; a non-"200" meta code shows the server's error text instead.
        new ApiConnection(new IWebListener() {
            @Override
            public void success(String response) {
                Log.d("asd", "Asd");

                FundsResponse fundsResponse = new Gson().fromJson(response, FundsResponse.class);

                // The meta code is compared as the string "200", so a numeric code in the JSON
                // must still be deserialised to the text "200" to count as success.
                if (fundsResponse.getMeta().getCode().equals("200")) {
                    setFunds(fundsResponse.getResponse().getToFunds());
                } else {
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), fundsResponse.getMeta().getError());
                }
            }

            @Override
            public void error(String msg) {
                Log.d("asd", "Asd");
            }
        }, getActivity(), jsonObject, "loadFundsPlans").makeStringReq();
    }

    /**
     * A null list leaves the fund spinner, its listener and selectedFundBalance as they were.
     */
    private void setFunds(final List<UserFundBalances> funds) {
        if (funds != null) {
            SpinnerBindingAdapter fundsSpinnerAdapter = new SpinnerBindingAdapter<>(
                    getActivity(), R.layout.item_spinner_fund, BR.fund, R.layout.item_spinner_fund_dropdown, R.id.text1, (AbstractList) funds);
            binding.textViewFundName.setAdapter(fundsSpinnerAdapter);
            // Each fund selection sets selectedFundBalance, fills the collection bank fields,
            // refreshes the unit classes and may request plans directly.
            binding.textViewFundName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedFundBalance = funds.get(i);
                    HLog.e("setFunds", "setFunds: " + new Gson().toJson(selectedFundBalance, UserFundBalances.class));
                    try {
                        // The fund's first bank account supplies the collection account number,
                        // the bank name and, as the tag, the bank code. proceedSubmission reads
                        // these back as collectionBankAccount and collectionBankCode.
                        binding.textViewFundAccount.setText(selectedFundBalance.getFundBankAccountDetails().get(0).getAccountNo());
                        binding.textViewFundBank.setText(selectedFundBalance.getFundBankAccountDetails().get(0).getBankName());
                        binding.textViewFundAccount.setTag(selectedFundBalance.getFundBankAccountDetails().get(0).getBankCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.textViewFundAccount.setText("");
                        binding.textViewFundBank.setText("");
                        binding.textViewFundAccount.setTag("");
                    }
                    // Runs before the class position is read below, so that position refers to the
                    // new fund's classes.
                    setUnitClasses(selectedFundBalance.getUnitClasses());

                    UnitClasses selectedUnitClass = null;
                    try {
                        // For a fund whose class list is null or empty, get throws and the catch
                        // leaves selectedUnitClass null. For example, an empty list throws
                        // IndexOutOfBoundsException at any position.
                        selectedUnitClass = selectedFundBalance.getUnitClasses().get(binding.textViewUnitClass.getSelectedItemPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The placeholder class name "XX" is used only for the direct plan request
                    // below.
                    UnitClasses unitClasses = new UnitClasses();
                    unitClasses.setClassName("XX");
                    // When the fund has a class, no request is made here. The class spinner's own
                    // listener requests plans for the chosen class.
                    if (selectedUnitClass == null) {
                        getFundsPlan(selectedFundBalance, unitClasses, i);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Calls the activity's apiService through BaseActivity.apiCall with the user id, fund code,
     * selected folio, an empty value and the class name, under the tag "loadFundsPlans". The host
     * activity must be a BaseActivity.
     */
    private void getFundsPlan(UserFundBalances unitFundBalance, UnitClasses unitClasses, final int selectedFundPosition) {
        ((BaseActivity) getActivity()).apiCall(((BaseActivity) getActivity()).apiService.getFunds(API.getToFundsPlansParams(DashboardActivity.loginResponse.getLogin().getUser().getUserid(), unitFundBalance.getFundCode(), selectedAccount.getFolioNumber(), "", unitClasses.getClassName())), "loadFundsPlans", new RestCallBack() {
            @Override
            public void onRestResponse(String tag, Call<ResponseBody> call, String json, Throwable throwable) {
                // With a null body or a throwable, nothing is shown and the plan spinner keeps its
                // current contents.
                if (json != null && throwable == null) {
                    PlansResponse plansResponse = new Gson().fromJson(json, PlansResponse.class);
                    if (plansResponse.getMeta().getCode().equals("200")) {
                        List<UnitPlan> plans = plansResponse.getResponse().getFundClassWisePlans();
                        // A "200" response replaces the plan list, even when the list of plans is
                        // empty or null.
                        setPlan(plans);

                    } else {
                        HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), plansResponse.getMeta().getError());
                    }
                }
            }
        }, true);
    }

    /**
     * The shared list is cleared first, so a fund without classes leaves it empty. The spinner's
     * adapter is replaced only when the list is not empty; the adapter it shows now is told of the
     * emptied list, and no class of the fund before stays selected.
     */
    private void setUnitClasses(List<UnitClasses> unitClasses) {
        unitClassesList.clear();
        // Cleared here, because the old selection would otherwise survive when the new fund has no
        // classes and no selection is reported.
        selectedUnitClass = null;
        if (binding.textViewUnitClass.getAdapter() != null) {
            ((SpinnerBindingAdapter) binding.textViewUnitClass.getAdapter()).notifyDataSetChanged();
        }
        if (unitClasses != null) {
            unitClassesList.addAll(unitClasses);
            if (unitClassesList.size() > 0) {
                SpinnerBindingAdapter unitClassSpinnerAdapter = new SpinnerBindingAdapter<>(
                        getActivity(), R.layout.item_spinner_unitclass, BR.unitClass, R.layout.item_spinner_unitclass_dropdown, R.id.text1, (AbstractList) unitClassesList);
                binding.textViewUnitClass.setAdapter(unitClassSpinnerAdapter);
            }
            // Set whenever the list is not null, even when it is empty and the spinner still shows
            // its old adapter.
            binding.textViewUnitClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // i indexes the adapter built over unitClassesList. Each class choice requests
                    // the plans for that fund and class pair.
                    selectedUnitClass = unitClassesList.get(i);
                    if (selectedFundBalance != null)
                        getFundsPlan(selectedFundBalance, selectedUnitClass, i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * The shared list is cleared first. The spinner's adapter is replaced only when plans were
     * returned; the adapter it shows now is told of the emptied list, and no plan of the fund or
     * class before stays selected.
     */
    private void setPlan(List<UnitPlan> unitPlans) {
        unitPlanList.clear();
        selectedUnitPlan = null;
        if (binding.textViewPlan.getAdapter() != null) {
            ((SpinnerBindingAdapter) binding.textViewPlan.getAdapter()).notifyDataSetChanged();
        }
        if (unitPlans != null) {
            unitPlanList.addAll(unitPlans);
            if (unitPlanList.size() > 0) {
                SpinnerBindingAdapter unitPlanSpinnerAdapter = new SpinnerBindingAdapter<>(
                        getActivity(), R.layout.item_spinner_unitplan, BR.unitPlan, R.layout.item_spinner_unitplan_dropdown, R.id.text1, (AbstractList) unitPlanList);
                binding.textViewPlan.setAdapter(unitPlanSpinnerAdapter);
            }
            binding.textViewPlan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Its plan id is sent as unitPlan at submission. Clearing the list in setPlan
                    // also nulls this choice.
                    selectedUnitPlan = unitPlanList.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }


    /**
     * The resized 400x400 copy is what gets uploaded, but the preview loads the picked file,
     * centre-cropped. An IOException, including an undecodable image, leaves the earlier file and
     * preview unchanged.
     */
    public void gotImage(File file, boolean isDeposit) {
        // A null file does nothing, so an earlier proof image stays in place.
        if (file != null) {
            try {
                if (isDeposit) {
                    depositProofFile = getResizedBitmap(file, 400);
                    Glide
                            .with(this)
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.ic_placeholder)
                            .into(binding.ivDeposit);
                } else {
                    paymentProofFile = getResizedBitmap(file, 400);
                    Glide
                            .with(this)
                            .load(file)
                            .centerCrop()
                            .placeholder(R.drawable.ic_placeholder)
                            .into(binding.ivPayment);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for CAMERA permission through Dexter, then opens the camera through RxImagePicker. The
     * returned Uri is turned into a file path and passed to gotImage for the deposit or the
     * payment slot.
     */
    private void proceedWithCamera(final boolean isDeposit) {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        RxImagePicker.with(getActivity().getFragmentManager()).requestImage(Sources.CAMERA).subscribe(new Consumer<Uri>() {
                            @Override
                            public void accept(Uri uri) throws Exception {
                                // The Uri is resolved to a file path because getResizedBitmap and
                                // the upload read the image as a File.
                                String realPath = Path.getFilePath(getActivity(), uri);
                                gotImage(new File(realPath), isDeposit);
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A denied permission only shows a toast, and no picker opens.
                        HAlert.showToast(getActivity(), getString(R.string.requiresCamera));
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request shows the system permission prompt again instead
                        // of a separate rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * The dialog shows the folio, the fund's short name and the amount as typed, commas included.
     * For example, "5,000.00" is shown as "Rs. 5,000.00 /-". Only YES leads to proceedSubmission.
     */
    private void showConfirmationDialog(String amount, String pinCode) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        final ViewDataBinding confirmationDialogBinding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_transaction_confirmation, null, false);
        alertDialog.setView(confirmationDialogBinding.getRoot());
        confirmationDialogBinding.setVariable(BR.accountNumberDialog, selectedAccount.getFolioNumber());
        confirmationDialogBinding.setVariable(BR.fundNameDialog, selectedFundBalance.getFundShort());
        confirmationDialogBinding.setVariable(BR.unitsTitle, "Amount");
        confirmationDialogBinding.setVariable(BR.selectedUnitsDialog, "Rs. " + amount + " /-");
        alertDialog.setTitle("Confirmation");
        alertDialog.setMessage("Are you sure you want to submit this transaction?");

        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // proceedSubmission reads every field from the views again rather than
                            // using the values checked in onSubmitClick. The field values must
                            // therefore not change between the check and this tap.
                            proceedSubmission();
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            // File reading and JSON building failures surface only as this toast,
                            // and nothing is sent.
                            HAlert.showToast(getActivity(), "Error Converting file...");
                        }


                    }
                });

        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.show();

    }

    /**
     * Inner class so its handlers can reach the fragment's binding and fields. The layout's
     * bindings call these public methods.
     */
    public class Callbacks {


        /**
         * The picker opens on today's date, and setMaxDate blocks later days in the picker itself.
         * The listener checks the date a second time.
         */
        public void onCheckDateClick() {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    chequeDate = Calendar.getInstance();
                    // Calendar and DatePicker both count months from zero, so the picker's month
                    // can be set directly. Hours and minutes stay at the current time.
                    chequeDate.set(year, month, dayOfMonth);

                    Calendar currentDate = Calendar.getInstance();
                    // Today is accepted through the same-year and same-day-of-year test, earlier
                    // days through before(). A future day leaves the date text unchanged and shows
                    // a toast.
                    if ((chequeDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                            chequeDate.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR)) || chequeDate.before(currentDate)) {
                        // Written with a two-digit day and month, as dd/MM/yyyy. This text is what
                        // gets sent as "chequeDate".
                        binding.textViewChequeDate.setText(dateFormat.format(chequeDate.getTime()));
                    } else {
                        HAlert.showToast(getActivity(), "Date Cannot be from the future.", Toast.LENGTH_LONG);
                    }


                }
            }, year, month, day);
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }

        /**
         * isDeposit is carried through the picker to gotImage and decides whether depositProofFile
         * or paymentProofFile is replaced. Item 0 is the camera, and any other item is the
         * gallery.
         */
        public void onChooseFileClick(final boolean isDeposit) {

            AlertDialog.Builder filePickerDialogBuilder = new AlertDialog.Builder(getActivity());

            filePickerDialogBuilder.setItems(new String[]{
                    "Camera", "Gallery"
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (i == 0) {
                        proceedWithCamera(isDeposit);
                    } else {
                        proceedWithGallery(isDeposit);
                    }
                }
            });
            if (isDeposit) {
                filePickerDialogBuilder.setTitle(getString(R.string.depositSlip));
            } else {
                filePickerDialogBuilder.setTitle(getString(R.string.paymentProof));
            }
            filePickerDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            filePickerDialogBuilder.create().show();
        }

        /**
         * Sends the fixed values "3" and "RED" with the folio and user id under the tag
         * "generatePinCode". The pin itself is not returned here; only a message is shown.
         */
        public void onGeneratePinClick() {
            // A pin is requested for the selected account's folio. Without a UMS account no
            // account list is set up, so none is selected.
            if (selectedAccount == null) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please select Account.");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pinCodeConfigId", "3");
                jsonObject.put("folioNumber", selectedAccount.getFolioNumber());
                jsonObject.put("reqType", "RED");
                jsonObject.put("userId", DashboardActivity.loginResponse.getLogin().getUser().getUserid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new ApiConnection(new IWebListener() {
                @Override
                public void success(String response) {
                    // A null response shows nothing. A non-"200" meta code shows the server's
                    // error text.
                    if (response != null) {
                        DashboardResponse dashboardResponse = new Gson().fromJson(response, DashboardResponse.class);
                        if (dashboardResponse.getMeta().getCode().equals("200")) {
                            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Pin Code sent to your email address successfully.");
                        } else {
                            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), dashboardResponse.getMeta().getError());
                        }
                    }
                }

                @Override
                public void error(String msg) {
                    Log.d("asd", "Asd");
                }
            }, getActivity(), jsonObject, "generatePinCode").makeStringReq();

        }

        /**
         * The checks run in a fixed order and only the first failure is shown, so the user fixes
         * one field at a time. The confirmation dialog opens only when every check passes.
         */
        public void onSubmitClick() {


            final String amount = binding.editTextAmount.getText().toString().trim();
            final String paymentMode = ((PaymentMode) binding.textViewPaymentMode.getSelectedItem()).getValue();
            final String bankName = binding.editTextBankName.getText().toString().trim();
            final String bankAccountNo = binding.editTextBankAccount.getText().toString().trim();
            final String chequeNo = binding.editTextChequeNo.getText().toString().trim();
            final String chequeDate = binding.textViewChequeDate.getText().toString().trim();
            final String pinCode = binding.editTextPinCode.getText().toString().trim();
            if (selectedFundBalance == null) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please select Fund");
            } else if (paymentMode == null || paymentMode.length() <= 0) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please select Payment Mode");
            } else if (amount.length() <= 0) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please enter Amount");
            } else if (bankName.length() <= 0) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please enter Bank Name");
            } else if (bankAccountNo.length() <= 0) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please enter Bank Account No.");
            } else if (!bankAccountNo.matches(".*\\d+.*")) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Bank Account No. must contain Numbers.");
            } else if (!((PaymentMode) binding.textViewPaymentMode.getSelectedItem()).getValue().equalsIgnoreCase("on") && chequeNo.length() <= 0) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please enter Cheque/Instrument No.");
            } else {
                Log.i("testinglog", "IF method: ");
                if (!((PaymentMode) binding.textViewPaymentMode.getSelectedItem()).getValue().equalsIgnoreCase("on") && chequeDate.length() <= 0) {
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please select Cheque/Instrument Date");
                } else if (pinCode.length() <= 0) {
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please enter Pin Code.");
                } else if (paymentProofFile == null && !((PaymentMode) binding.textViewPaymentMode.getSelectedItem()).getName().equals("Online")) {
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please select Payment Proof Image.");
                } else if (!binding.checkBox.isChecked()) {
                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please accept Terms & Conditions.");
                } else {
                    showConfirmationDialog(amount, pinCode);
                }
            }

        }
    }

    /**
     * Re-reads every field, fills default values for class and plan, and takes the session data
     * from the login response. It then posts without images when the payment mode value is "ON",
     * and with the proof image bytes otherwise. IOException from reading the images propagates to
     * the confirmation dialog's toast.
     */
    private void proceedSubmission() throws IOException, JSONException {
        // Losing focus groups the amount with commas ("5,000.00"); it is sent as a plain number.
        String amount = binding.editTextAmount.getText().toString().trim().replace(",", "");
        String paymentMode = ((PaymentMode) binding.textViewPaymentMode.getSelectedItem()).getValue();
        String bankName = binding.editTextBankName.getText().toString().trim();
        String bankAccountNo = binding.editTextBankAccount.getText().toString().trim();
        String chequeNo = binding.editTextChequeNo.getText().toString().trim();
        String chequeDate = binding.textViewChequeDate.getText().toString().trim();
        String pinCode = binding.editTextPinCode.getText().toString().trim();
        // Without a chosen class or plan, "XX" and "0" are sent, the same placeholder class that
        // getFundsPlan uses.
        String unitClass = "";
        if (selectedUnitClass != null) {
            unitClass = selectedUnitClass.getClassName();
        } else {
            unitClass = "XX";
        }
        String unitPlan = "";
        if (selectedUnitPlan != null) {
            unitPlan = selectedUnitPlan.getPlanId();
        } else {
            unitPlan = "0";
        }

        // Session fields come from the stored login and are sent with the transaction together
        // with the pin.
        String accessCode = DashboardActivity.loginResponse.getLogin().getUser().getSessionAccessCode();
        String folioNumber = selectedAccount.getFolioNumber();
        String fundCode = selectedFundBalance.getFundCode();
        String fundSaleLoad = selectedFundBalance.getFundSaleLoad();
        String sessionId = DashboardActivity.loginResponse.getLogin().getUser().getSessionId();
        String sessionStartDate = DashboardActivity.loginResponse.getLogin().getUser().getSessionDateTime();
        String userid = DashboardActivity.loginResponse.getLogin().getUser().getUserid();
        String userType = DashboardActivity.loginResponse.getLogin().getUser().getUserType();


        // The comparison ignores case, so "on" and "ON" both take this branch. Images already
        // picked are not sent, and the proof fields go out as empty strings.
        if (((PaymentMode) binding.textViewPaymentMode.getSelectedItem()).getValue().equalsIgnoreCase("ON")) {
            String collectionBankAccount = binding.textViewFundAccount.getText().toString();
            // onSubmitClick required a fund, and a fund selection set this tag either to the bank
            // code or to "".
            String collectionBankCode = binding.textViewFundAccount.getTag().toString();
            JSONObject jsonObject = new JSONObject();

            try {

                jsonObject.put("userId", userid);
                jsonObject.put("unitPlan", unitPlan);
                jsonObject.put("fundCode", fundCode);
                jsonObject.put("unitClass", unitClass);
                jsonObject.put("folioNumber", folioNumber);
                jsonObject.put("transactionValue", amount);
                jsonObject.put("chequeNo", chequeNo);
                jsonObject.put("chequeDate", chequeDate);
                jsonObject.put("bankBranch", bankName);
                jsonObject.put("bankAccountNo", bankAccountNo);
                jsonObject.put("paymentMode", paymentMode);
                JSONArray paymentproofJsonArray = new JSONArray();
                JSONArray depositproofJsonArray = new JSONArray();

                jsonObject.put("paymentProof", "");
                jsonObject.put("paymentExtension", "");
                jsonObject.put("depositProof", "");
                jsonObject.put("depositExtension", "");

                jsonObject.put("accessCode", accessCode);
                jsonObject.put("authorizationPinCode", pinCode);
                jsonObject.put("sessionId", sessionId);
                jsonObject.put("sessionStartDate", sessionStartDate);
                jsonObject.put("userType", userType);
                jsonObject.put("collectionBankAccount", collectionBankAccount);
                jsonObject.put("collectionBankCode", collectionBankCode);
                jsonObject.put("fundSaleLoad", fundSaleLoad);

                // Sent under the tag "savePurchase". Any response with a body dismisses mDialog;
                // "200" shows a success alert, while other codes show the server's error text.
                new ApiConnection(new IWebListener() {
                    @Override
                    public void success(String response) {
                        if (response != null) {
                            Log.d("Resp", "response: " + response);
                            FundsResponse fundsResponse = new Gson().fromJson(response, FundsResponse.class);
                            if (fundsResponse.getMeta().getCode().equals("200")) {
                                mDialog.dismiss();
                                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Transaction saved successfully", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Detaching and reattaching makes the fragment manager
                                        // destroy and recreate this fragment's view. onCreateView
                                        // and onViewCreated then run again and rebuild the form.
                                        getActivity().getSupportFragmentManager()
                                                .beginTransaction()
                                                .detach(PurchaseFragment.this)
                                                .attach(PurchaseFragment.this)
                                                .commit();
                                        binding.editTextBankAccount.setText("");
                                        binding.editTextAmount.setText("");
                                        binding.editTextBankName.setText("");
                                        binding.editTextChequeNo.setText("");
                                        binding.textViewChequeDate.setText("");
                                        binding.editTextPinCode.setText("");
                                        binding.checkBox.setChecked(false);
                                    }
                                });
                            } else {
                                mDialog.dismiss();
                                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), fundsResponse.getMeta().getError());
                            }
                        }
                    }

                    @Override
                    public void error(String msg) {
                        Log.d("asd", "Asd");
                        HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), getString(R.string.cannotConnect));
                    }
                }, getActivity(), jsonObject, "savePurchase").makeStringReq();

            } catch (Exception e) {
            }

        } else {
            //proceed with Check
            if (paymentProofFile == null) {
                // Reached when no payment proof image is held. Only the message is shown, and no
                // transaction is sent.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                final ViewDataBinding confirmationDialogBinding =
                        DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_transaction_confirmation, null, false);
                alertDialog.setView(confirmationDialogBinding.getRoot());
                confirmationDialogBinding.setVariable(BR.accountNumberDialog, selectedAccount.getFolioNumber());
                confirmationDialogBinding.setVariable(BR.fundNameDialog, selectedFundBalance.getFundShort());
                confirmationDialogBinding.setVariable(BR.unitsTitle, "Amount");
                confirmationDialogBinding.setVariable(BR.selectedUnitsDialog, "Rs. " + amount + " /-");
                alertDialog.setTitle("Something's missing!");
                alertDialog.setMessage("Please select Payment Proof or Deposit Slip");

                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // OK dismisses mDialog as well as this dialog.
                                mDialog.dismiss();

                            }
                        });


                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();

            } else {
                String paymentExtension = "", depositExtension = "";
                byte[] paymentProofBytes = null;
                // Starts as an empty array, so when no deposit slip was picked an empty JSON array
                // and an empty extension are sent.
                byte[] depositProofBytes = new byte[0];

                // The name is the cache copy's, so the extension is always "jpg". For example, a
                // picked "IMG_1.png" is cached as "IMG_1.jpg" and sends "jpg".
                paymentExtension = paymentProofFile.getName();
                paymentExtension = paymentExtension.substring(paymentExtension.lastIndexOf(".") + 1, paymentExtension.length());

                // readFileToByteArray throws IOException if the cache copy cannot be read, and
                // that ends the submission before any request.
                paymentProofBytes = FileUtils.readFileToByteArray(paymentProofFile);
                if (depositProofFile != null) {
                    depositExtension = depositProofFile.getName();
                    depositExtension = depositExtension.substring(depositExtension.lastIndexOf(".") + 1, depositExtension.length());
                    depositProofBytes = FileUtils.readFileToByteArray(depositProofFile);
                }

                String collectionBankAccount = binding.textViewFundAccount.getText().toString();
                String collectionBankCode = binding.textViewFundAccount.getTag().toString();//bank code

                JSONObject jsonObject = new JSONObject();
                try {

                    jsonObject.put("userId", userid);
                    jsonObject.put("unitPlan", unitPlan);
                    jsonObject.put("fundCode", fundCode);
                    jsonObject.put("unitClass", unitClass);
                    jsonObject.put("folioNumber", folioNumber);
                    jsonObject.put("transactionValue", amount);
                    jsonObject.put("chequeNo", chequeNo);
                    jsonObject.put("chequeDate", chequeDate);
                    jsonObject.put("bankBranch", bankName);
                    jsonObject.put("bankAccountNo", bankAccountNo);
                    jsonObject.put("paymentMode", paymentMode);
                    JSONArray paymentproofJsonArray = new JSONArray();
                    JSONArray depositproofJsonArray = new JSONArray();

                    // Java bytes are signed, so each one becomes a JSON number from -128 to 127.
                    // For example, the byte 0xFF is sent as -1. The server must read the array
                    // with the same signed convention.
                    for (byte fileByte : paymentProofBytes) {
                        paymentproofJsonArray.put(fileByte);
                    }

                    for (byte fileByte : depositProofBytes) {
                        depositproofJsonArray.put(fileByte);
                    }
                    jsonObject.put("paymentProof", paymentproofJsonArray);
                    jsonObject.put("paymentExtension", paymentExtension);
                    jsonObject.put("depositProof", depositproofJsonArray);
                    jsonObject.put("depositExtension", depositExtension);

                    jsonObject.put("accessCode", accessCode);
                    jsonObject.put("authorizationPinCode", pinCode);
                    jsonObject.put("sessionId", sessionId);
                    jsonObject.put("sessionStartDate", sessionStartDate);
                    jsonObject.put("userType", userType);
                    jsonObject.put("collectionBankAccount", collectionBankAccount);
                    jsonObject.put("collectionBankCode", collectionBankCode);
                    jsonObject.put("fundSaleLoad", fundSaleLoad);

                    // Same response handling as the "on" branch: any response with a body
                    // dismisses mDialog, and "200" leads to the success alert and the rebuild of
                    // the form.
                    new ApiConnection(new IWebListener() {
                        @Override
                        public void success(String response) {
                            if (response != null) {
                                Log.d("Resp", "response: " + response);
                                FundsResponse fundsResponse = new Gson().fromJson(response, FundsResponse.class);
                                if (fundsResponse.getMeta().getCode().equals("200")) {
                                    mDialog.dismiss();
                                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Transaction saved successfully", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            getActivity().getSupportFragmentManager()
                                                    .beginTransaction()
                                                    .detach(PurchaseFragment.this)
                                                    .attach(PurchaseFragment.this)
                                                    .commit();
                                            binding.editTextBankAccount.setText("");
                                            binding.editTextAmount.setText("");
                                            binding.editTextBankName.setText("");
                                            binding.editTextChequeNo.setText("");
                                            binding.textViewChequeDate.setText("");
                                            binding.editTextPinCode.setText("");
                                            binding.checkBox.setChecked(false);
                                        }
                                    });
                                } else {
                                    mDialog.dismiss();
                                    HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), fundsResponse.getMeta().getError());
                                }
                            }
                        }

                        @Override
                        public void error(String msg) {
                            Log.d("asd", "Asd");
                            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), getString(R.string.cannotConnect));
                        }
                    }, getActivity(), jsonObject, "savePurchase").makeStringReq();

                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Same flow as proceedWithCamera, but it asks for WRITE_EXTERNAL_STORAGE permission and opens
     * the gallery. The picked image reaches gotImage the same way.
     */
    private void proceedWithGallery(final boolean isDeposit) {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        RxImagePicker.with(getActivity().getFragmentManager()).requestImage(Sources.GALLERY).subscribe(new Consumer<Uri>() {
                            @Override
                            public void accept(Uri uri) throws Exception {
                                String realPath = Path.getFilePath(getActivity(), uri);
                                gotImage(new File(realPath), isDeposit);
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        HAlert.showToast(getActivity(), getString(R.string.requiresStorage));
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Produces a fixed-size square JPEG of the picked image in the cache directory; this copy, not
     * the original, is what gets uploaded. A large image is decoded at a power-of-two reduction
     * that keeps its longer side at 600 or more, and a file that cannot be decoded throws
     * IOException. Scaling happens twice: first the longer side goes to 600 with the aspect ratio
     * kept, then the result is stretched to bitmapWidth by bitmapWidth. For example, 1200x800
     * gives a ratio of 2.0, so 600x400, and then 400x400.
     */
    public File getResizedBitmap(File file, int bitmapWidth) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
        // sample size is chosen before the full image is loaded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        // Example: a 4000x3000 image gives 2000 and 1000, both 600 or more, so the sample size
        // doubles to 2 and then 4. At 8, 4000/8 is 500, so the image is decoded at about 1000x750.
        // An unreadable file reports -1 and the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= 600) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap image = BitmapFactory.decodeFile(file.getPath(), options);
        if (image == null) {
            throw new IOException("Cannot decode " + file.getPath());
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int bounding = 600;
        // scale the longer side to the bounding size, keeping the aspect ratio
        if (width > height) {
            float ratio = (float) width / bounding;
            width = bounding;
            // The cast truncates. For example, 1000x333 gives a ratio of about 1.667, and
            // 333/1.667 is about 199.8, so the height becomes 199.
            height = (int) (height / ratio);
        } else if (height > width) {
            float ratio = (float) height / bounding;
            height = bounding;
            width = (int) (width / ratio);
        } else {
            // A square image becomes 600x600 directly.
            width = bounding;
            height = bounding;
        }
        // The final true asks for filtering while scaling, which smooths the result.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(image, width, height, true);

        // The copy keeps the source file's name with the extension "jpg" for its JPEG bytes, so
        // picking another image with the same name overwrites the earlier cached copy. The
        // extension sent with the upload is later read from this name.
        File bitmapImage = new File(getActivity().getCacheDir(), file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        // createNewFile returns false when the file already exists. FileOutputStream truncates the
        // file either way, so the old copy is overwritten.
        bitmapImage.createNewFile();
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(scaledBitmap, bitmapWidth, bitmapWidth, true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 keeps as much detail as JPEG allows. Whatever the input format, the bytes
        // written are JPEG, which matches the ".jpg" name.
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapData = bos.toByteArray();
        //write the bytes in file
        FileOutputStream fos = new FileOutputStream(bitmapImage);
        fos.write(bitmapData);
        fos.flush();
        fos.close();

        // Callers store this copy in depositProofFile or paymentProofFile, and proceedSubmission
        // reads its bytes for the upload.
        return bitmapImage;
    }


}

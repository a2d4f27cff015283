/*
 * Collects an income, an income type and one of three investment choices, validates them and sends
 * them to a tax calculator endpoint through the host BaseActivity, then shows the returned tax
 * through data binding. The layout's submit action reaches Callbacks.onSubmitClick, which reads
 * the radio buttons and spinner, runs isFormValid and calls calculatorRequest; the response
 * callback clears the form and reveals the result containers for the investment type that was
 * sent. Spinner positions 0, 1 and 2 decide both which inputs are shown and which values are sent.
 * onSubmitClick also stores the values in fields, which the confirm button of a separate checkbox
 * dialog reuses to send the request again.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.adapter.SpinnerBindingAdapter;
import obbemex.assetconnect.nit.data.api.API;
import obbemex.assetconnect.nit.data.api.RestCallBack;
import obbemex.assetconnect.nit.data.models.InvestmentFund;
import obbemex.assetconnect.nit.data.models.TaxResponse;
import obbemex.assetconnect.nit.databinding.FragmentTaxCalculatorBinding;
import obbemex.assetconnect.nit.ui.activities.BaseActivity;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.util.HAlert;
import obbemex.assetconnect.nit.util.HLog;

/**
 * The host activity is cast to DashboardActivity in onResume and to BaseActivity in
 * calculatorRequest, so it must satisfy both casts or a ClassCastException is thrown.
 */
public class TaxCalculatorFragment extends Fragment {

    /**
     * Created in onCreateView; every listener and the network callback read it, so none of them
     * may run before the view exists.
     */
    private FragmentTaxCalculatorBinding binding;

    /**
     * Full-screen dialog rebuilt with each view; its checkbox controls the confirm button, and
     * both the cancel button and any parsed server answer dismiss it.
     */
    Dialog dialog;
    Button cancelBtn, confirmbtn;
    CheckBox checkBox;

    public static TaxCalculatorFragment newInstance() {
        return new TaxCalculatorFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setHeading(getString(R.string.taxCalculator).toUpperCase());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tax_calculator, container, false);
        binding.setCallback(new Callbacks());
        // The device default light theme without an action bar makes the dialog fill the screen,
        // and its window background is replaced by the translucent_black colour resource.
        dialog = new Dialog(getActivity(),
                android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.getWindow().setBackgroundDrawableResource(
                R.color.translucent_black);
        dialog.setContentView(R.layout.custom_alert_dialog);
        // These lookups must follow setContentView, since before it the dialog has no content
        // views and findViewById returns null.
        confirmbtn = dialog.findViewById(R.id.confirmBtn);
        cancelBtn = dialog.findViewById(R.id.cancelBtn);
        checkBox = dialog.findViewById(R.id.checkBox);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Salaried is the default income type, matching the label set below and the S default in
        // onSubmitClick.
        binding.radio1.setChecked(true);
        binding.resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset hides the results and empties the four text inputs; the income type radio
                // and the investment spinner keep their current choices.
                binding.containerMain.setVisibility(View.GONE);
                binding.editTextMonthlyIncome.setText("");
                binding.editTextInvestmentMutual.setText("");
                binding.editTextInvestmentPension.setText("");
                binding.spinnerAge.setText("");
            }
        });
        binding.textView3.setText(String.format("%s (Salaried)", getString(R.string.annualIncome)));

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The confirm button is enabled exactly while the checkbox is checked, so
                // confirming needs an explicit tick.
                if (checked)
                    confirmbtn.setEnabled(true);
                else
                    confirmbtn.setEnabled(false);
            }
        });

        // Each InvestmentFund is bound into the item layouts through the BR.fund variable. The
        // switches in this file treat positions 0, 1 and 2 as mutual fund, pension fund and both,
        // so the order of the returned list must keep to that.
        SpinnerBindingAdapter adapter = new SpinnerBindingAdapter(getActivity(), R.layout.item_spinner_investment, BR.fund, R.layout.item_spinner_investment_dropdown, R.id.text1, InvestmentFund.getInvestments());
        binding.spinnerInvestmentIn.setAdapter(adapter);
        binding.spinnerInvestmentIn.setSelection(0);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirmbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the values stored in the fields by the last onSubmitClick, not the current
                // form contents, and runs no validation of its own.
                calculatorRequest(mMonthlyIncome, mIncomeType, mInvestmentIn, mAge, mMutualFundInvestAmount, mPensionFundInvestAmount);
            }
        });
        binding.spinnerInvestmentIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 hides the age and pension inputs and shows the mutual fund input with
                // its disclaimer; position 1 does the reverse; position 2 shows every input, swaps
                // the savings heading and hides both disclaimers. Any other position leaves the
                // views as they were.
                switch (position) {
                    case 0:
                        binding.textViewAge.setVisibility(View.GONE);
                        binding.textViewInvestmentInPension.setVisibility(View.GONE);
                        binding.textViewInvestmentInMutual.setVisibility(View.VISIBLE);
                        binding.spinnerAge.setVisibility(View.GONE);
                        binding.editTextInvestmentPension.setVisibility(View.GONE);
                        binding.editTextInvestmentMutual.setVisibility(View.VISIBLE);
                        binding.textViewSavingsHeading.setText(getString(R.string.savings));
                        binding.textViewMutualDisclaimer.setVisibility(View.VISIBLE);
                        binding.textViewPensionDisclaimer.setVisibility(View.GONE);

                        break;
                    case 1:
                        // for the pension fund status visibility of views
                        binding.textViewAge.setVisibility(View.VISIBLE);
                        binding.textViewInvestmentInPension.setVisibility(View.VISIBLE);
                        binding.textViewInvestmentInMutual.setVisibility(View.GONE);
                        binding.spinnerAge.setVisibility(View.VISIBLE);
                        binding.editTextInvestmentPension.setVisibility(View.VISIBLE);
                        binding.editTextInvestmentMutual.setVisibility(View.GONE);
                        binding.textViewSavingsHeading.setText(getString(R.string.savings));
                        binding.textViewMutualDisclaimer.setVisibility(View.GONE);
                        binding.textViewPensionDisclaimer.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // for both the status visibility of views
                        binding.textViewAge.setVisibility(View.VISIBLE);
                        binding.textViewInvestmentInPension.setVisibility(View.VISIBLE);
                        binding.textViewInvestmentInMutual.setVisibility(View.VISIBLE);
                        binding.spinnerAge.setVisibility(View.VISIBLE);
                        binding.editTextInvestmentPension.setVisibility(View.VISIBLE);
                        binding.editTextInvestmentMutual.setVisibility(View.VISIBLE);
                        binding.textViewSavingsHeading.setText(R.string.savingsBothText);
                        binding.textViewMutualDisclaimer.setVisibility(View.GONE);
                        binding.textViewPensionDisclaimer.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spinnerAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Age is checked only from two characters on: typing 4 then 45 raises nothing for
                // the first digit and accepts 45, while typing 1 then 16 raises the under-18
                // alert. A one-digit age is caught only on submit.
                if (editable.length() > 1)
                    isAgeValid(editable.toString());
            }
        });
    }

    /**
     * Accepts 18 to 85 inclusive, so 17 and 86 each get their own alert. Empty, non-digit or
     * out-of-int-range text makes parseInt throw, which shows the generic alert. Every rejection
     * shows an alert before returning false.
     */
    private boolean isAgeValid(String ageString) {
        try {
            int age = Integer.parseInt(ageString);
            if (age < 18) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Your Age must be greater than 17.");
                return false;
            } else if (age > 85) {
                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Your Age must be less than 86.");
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please enter valid Age");
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Copies of submitted values, written by onSubmitClick and read by the confirm button; each
     * stays null until something assigns it.
     */
    String mInvestmentIn, mAge, mMonthlyIncome, mIncomeType, mMutualFundInvestAmount, mPensionFundInvestAmount;

    /**
     * Form validation; the age is checked unless the first investment type is selected.
     */
    private boolean isFormValid(int position) {
        // Income only has to be non-empty; it is not parsed here, so any text, including 0, passes
        // and is sent to the server.
        if (binding.editTextMonthlyIncome.getText().toString().length() <= 0) {
            HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), "Please enter your monthly income.");
            return false;
        } else if (position == 0) {

            return true;
        } else {
            // Positions 1 and 2 need an age, so an empty age fails through parseInt and shows the
            // generic alert.
            return isAgeValid(binding.spinnerAge.getText().toString());
        }
    }

    /**
     * Public so the layout's data binding expressions can call it; an instance is set on the
     * binding in onCreateView.
     */
    public class Callbacks {

        public void onSubmitClick() {
            // get income type
            String mIncomeType = "S";
            if (binding.radio1.isChecked()) {
                mIncomeType = "S";
                TaxCalculatorFragment.this.mIncomeType = "S";
                // Submitting also relabels the income heading with the chosen type.
                binding.textView3.setText(String.format("%s (Salaried)", getString(R.string.annualIncome)));

            } else if (binding.radio2.isChecked()) {
                mIncomeType = "N";
                TaxCalculatorFragment.this.mIncomeType = "N";
                binding.textView3.setText(String.format("%s (Self Employed)", getString(R.string.annualIncome)));

            }
            // Locals again shadow the fields; an amount not read for the chosen type stays an
            // empty string, and age stays empty for position 0, so the request always gets six
            // non-null strings.
            String mInvestmentIn = "Mutual Fund", mMonthlyIncome, mAge = "", mMutualFundInvestAmount = "", mPensionFundInvestAmount = "";
            // The field gets this value before validation; only case 0 below reassigns it, so
            // after a pension or both submit it still holds this text.
            TaxCalculatorFragment.this.mInvestmentIn = "Mutual Fund";
            // On failure isFormValid has already shown an alert, and nothing is sent.
            boolean isInvestmentValid = isFormValid(binding.spinnerInvestmentIn.getSelectedItemPosition());
            HLog.e("onSubmit", "valid: " + isInvestmentValid);
            if (isInvestmentValid) {
                mMonthlyIncome = binding.editTextMonthlyIncome.getText().toString();
                TaxCalculatorFragment.this.mMonthlyIncome = binding.editTextMonthlyIncome.getText().toString();

                // collect the values for the selected investment type
                switch (binding.spinnerInvestmentIn.getSelectedItemPosition()) {
                    case 0:
                        // investment in type mutual fund condition
                        TaxCalculatorFragment.this.mInvestmentIn = "MutualFund";
                        mInvestmentIn = "MutualFund";
                        mMutualFundInvestAmount = binding.editTextInvestmentMutual.getText().toString();
                        TaxCalculatorFragment.this.mMutualFundInvestAmount = binding.editTextInvestmentMutual.getText().toString();
                        break;
                    case 1:
                        // investment in type pension fund condition
                        mAge = binding.spinnerAge.getText().toString();
                        mPensionFundInvestAmount = binding.editTextInvestmentPension.getText().toString();
                        TaxCalculatorFragment.this.mPensionFundInvestAmount = binding.editTextInvestmentPension.getText().toString();
                        mInvestmentIn = "PensionFund";
                        break;
                    case 2:
                        // investment in type both condition
                        mAge = binding.spinnerAge.getText().toString();
                        mMutualFundInvestAmount = binding.editTextInvestmentMutual.getText().toString();
                        TaxCalculatorFragment.this.mMutualFundInvestAmount = binding.editTextInvestmentMutual.getText().toString();
                        mPensionFundInvestAmount = binding.editTextInvestmentPension.getText().toString();
                        TaxCalculatorFragment.this.mPensionFundInvestAmount = binding.editTextInvestmentPension.getText().toString();
                        mInvestmentIn = "Both";
                        break;
                }
                DashboardActivity.hideKeyboard(getActivity());
                calculatorRequest(mMonthlyIncome, mIncomeType, mInvestmentIn, mAge, mMutualFundInvestAmount, mPensionFundInvestAmount);

            }
        }
    }

    /**
     * Calculator Request API
     */
    private void calculatorRequest(String monthlyIncome, String incomeType, String investmentIn, String age, String mutualFundInvestAmount, String pensionFundInvestAmount) {
        // The position is captured now because the success path resets the spinner to 0 before the
        // result containers are chosen; reading the spinner there would always pick the mutual
        // fund layout.
        final int position = binding.spinnerInvestmentIn.getSelectedItemPosition();
        // Parameters are assembled by API.getTaxCalculatorParams, and the call is run by the
        // host's apiCall under the tag taxCalculator, which hands the body to the callback as a
        // string.
        Call<ResponseBody> call = ((BaseActivity) getActivity()).apiService.getTaxCalculator(API.getTaxCalculatorParams(monthlyIncome, incomeType, investmentIn, age, mutualFundInvestAmount, pensionFundInvestAmount));
        ((BaseActivity) getActivity()).apiCall(call, "taxCalculator", new RestCallBack() {
            @Override
            public void onRestResponse(String tag, Call<ResponseBody> call, String response, Throwable error) {
                // When the response is null or an error is reported nothing happens here: the
                // dialog is not dismissed and the results stay hidden.
                if (null != response && error == null) {
                    TaxResponse taxResponse = new Gson().fromJson(response, TaxResponse.class);
                    // The meta code is compared as the string 200; any other code is treated as a
                    // failure whose message comes from the meta error text.
                    if (taxResponse.getMeta().getCode().equals("200")) {
                        dialog.dismiss();
                        // On success the form is cleared and reset to salaried and position 0
                        // before the tax object is bound to the layout's tax variable.
                        binding.editTextInvestmentMutual.setText("");
                        binding.editTextMonthlyIncome.setText("");

                        binding.spinnerAge.setText("");
                        binding.editTextInvestmentPension.setText("");
                        binding.radio1.setChecked(true);
                        binding.spinnerInvestmentIn.setSelection(0);
                        binding.setVariable(BR.tax, taxResponse.getTax());
                    }
                    else {
                        dialog.dismiss();
                        // Returning here keeps the results container hidden after a server-side
                        // error.
                        HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), taxResponse.getMeta().getError());
                        // no result to show
                        return;
                    }
                    // show main content layout
                    binding.containerMain.setVisibility(View.VISIBLE);
                    // Uses the captured position: 0 shows only the mutual fund result, 1 only the
                    // pension result and 2 both.
                    switch (position) {
                        case 0:
                            binding.containerMutual.setVisibility(View.VISIBLE);
                            binding.containerPension.setVisibility(View.GONE);
                            break;
                        case 1:
                            binding.containerMutual.setVisibility(View.GONE);
                            binding.containerPension.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            binding.containerMutual.setVisibility(View.VISIBLE);
                            binding.containerPension.setVisibility(View.VISIBLE);
                            break;
                    }

                }
            }
        }, true);
    }


}

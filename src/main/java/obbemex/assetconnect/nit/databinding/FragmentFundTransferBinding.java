/*
 * Holds typed, final references to every view with an id in a fund transfer form, including
 * account, plan and unit class spinners, radio buttons, a PIN field, a terms checkbox and a submit
 * button. It also holds one bindable callbacks variable. The concrete subclass hands in the views
 * once through the constructor and implements setCallback, while getCallback reads the stored
 * value. Instances come from the static inflate and bind methods, which route the fund transfer
 * layout id into ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads
 * without a component pass the library's default one.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.ui.fragments.FundTransferFragment;

/**
 * Typed access to the views of R.layout.fragment_fund_transfer and to its callback variable. A
 * concrete subclass supplies the views and the binding logic.
 */
public abstract class FragmentFundTransferBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editTextPinCode;

  @NonNull
  public final EditText editTextUnitBalance;

  /**
   * A constraint guideline positions other views and shows no content itself.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewAccountFrom;

  /**
   * Like textViewFromAccount, textViewFundFrom, textViewPlan, textViewPlanTo and both unit class
   * fields, this is a Spinner despite the textView prefix, so its value is read from the selected
   * item rather than set as text.
   */
  @NonNull
  public final Spinner textViewAccountNumber;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewApproxAmount;

  @NonNull
  public final TextView textViewApproxUnits;

  @NonNull
  public final TextView textViewElectronicUnits;

  @NonNull
  public final Spinner textViewFromAccount;

  @NonNull
  public final Spinner textViewFundFrom;

  @NonNull
  public final TextView textViewFundTo;

  @NonNull
  public final TextView textViewGeneratePin;

  @NonNull
  public final Spinner textViewPlan;

  @NonNull
  public final Spinner textViewPlanTo;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final Spinner textViewUnitClassFrom;

  @NonNull
  public final Spinner textViewUnitClassTo;

  @NonNull
  public final TextView tvFundFrom;

  @NonNull
  public final TextView tvToAccount;

  /**
   * Bindable holder of the fund transfer callbacks. It may be null and is read through
   * getCallback.
   */
  @Bindable
  protected FundTransferFragment.Callbacks mCallback;

  /**
   * Views are taken by position, so argument order matters: two views of the same type passed in
   * swapped order would still compile and fill the wrong fields. _localFieldCount goes to
   * ViewDataBinding to size its slots for observed fields.
   */
  protected FragmentFundTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, CheckBox checkBox, EditText editTextPinCode,
      EditText editTextUnitBalance, Guideline guideline1, LinearLayout linearLayout1,
      RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioGroup radioGroup1,
      TextView textView1, TextView textView10, TextView textView11, TextView textView2,
      TextView textView3, TextView textView4, TextView textView7, TextView textView8,
      TextView textView9, TextView textViewAccountFrom, Spinner textViewAccountNumber,
      TextView textViewAmount, TextView textViewApproxAmount, TextView textViewApproxUnits,
      TextView textViewElectronicUnits, Spinner textViewFromAccount, Spinner textViewFundFrom,
      TextView textViewFundTo, TextView textViewGeneratePin, Spinner textViewPlan,
      Spinner textViewPlanTo, TextView textViewTerms, Spinner textViewUnitClassFrom,
      Spinner textViewUnitClassTo, TextView tvFundFrom, TextView tvToAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.checkBox = checkBox;
    this.editTextPinCode = editTextPinCode;
    this.editTextUnitBalance = editTextUnitBalance;
    this.guideline1 = guideline1;
    this.linearLayout1 = linearLayout1;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup1 = radioGroup1;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewAccountFrom = textViewAccountFrom;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewAmount = textViewAmount;
    this.textViewApproxAmount = textViewApproxAmount;
    this.textViewApproxUnits = textViewApproxUnits;
    this.textViewElectronicUnits = textViewElectronicUnits;
    this.textViewFromAccount = textViewFromAccount;
    this.textViewFundFrom = textViewFundFrom;
    this.textViewFundTo = textViewFundTo;
    this.textViewGeneratePin = textViewGeneratePin;
    this.textViewPlan = textViewPlan;
    this.textViewPlanTo = textViewPlanTo;
    this.textViewTerms = textViewTerms;
    this.textViewUnitClassFrom = textViewUnitClassFrom;
    this.textViewUnitClassTo = textViewUnitClassTo;
    this.tvFundFrom = tvFundFrom;
    this.tvToAccount = tvToAccount;
  }

  /**
   * The subclass implementation decides how the value reaches mCallback, and the annotation allows
   * null.
   */
  public abstract void setCallback(@Nullable FundTransferFragment.Callbacks Callback);

  /**
   * Returns the stored field as is, which is null until a callbacks object has been stored.
   */
  @Nullable
  public FundTransferFragment.Callbacks getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentFundTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the library's default component. With no parent, the returned root is detached
    // and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundTransferBinding>inflateInternal(inflater, R.layout.fragment_fund_transfer, null, false, component);
  }

  @NonNull
  public static FragmentFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<FragmentFundTransferBinding>inflateInternal(inflater, R.layout.fragment_fund_transfer, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_fund_transfer layout.
   */
  public static FragmentFundTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding type from the fund transfer layout id.
    return (FragmentFundTransferBinding)bind(component, view, R.layout.fragment_fund_transfer);
  }
}

/*
 * Gives typed public handles to every view with an id in the purchase layout, plus a bindable
 * Callbacks variable that receives the screen's click events. Callers get an instance from one of
 * the static inflate or bind methods. Each of these passes R.layout.fragment_purchase to
 * ViewDataBinding, and the concrete subclass then fills the view fields through the protected
 * constructor. Writing mCallback and wiring listeners are left to the subclass; here only
 * getCallback reads it.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.ui.fragments.PurchaseFragment;

/**
 * Abstract so that a subclass can supply setCallback and the binding pass. The final view fields
 * below are assigned once in the constructor and point to the same views for the whole life of the
 * binding.
 */
public abstract class FragmentPurchaseBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonChooseFile;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editTextAmount;

  @NonNull
  public final EditText editTextBankAccount;

  @NonNull
  public final EditText editTextBankName;

  @NonNull
  public final EditText editTextChequeNo;

  @NonNull
  public final EditText editTextPinCode;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageViewPaymentProof;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayoutCompat llPicker;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Spinner textViewAccountNumber;

  @NonNull
  public final TextView textViewChequeDate;

  @NonNull
  public final TextView textViewFundAccount;

  @NonNull
  public final TextView textViewFundBank;

  @NonNull
  public final Spinner textViewFundName;

  @NonNull
  public final TextView textViewGeneratePin;

  @NonNull
  public final Spinner textViewPaymentMode;

  @NonNull
  public final Spinner textViewPlan;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final Spinner textViewUnitClass;

  @Bindable
  protected PurchaseFragment.Callbacks mCallback;

  /**
   * Receives views already located in the inflated hierarchy and stores each one. _localFieldCount
   * tells the superclass how many observable fields to track. A subclass must pass the views in
   * exactly this parameter order, because the types are checked only by position.
   */
  protected FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChooseFile, Button buttonSubmit, CheckBox checkBox, EditText editTextAmount,
      EditText editTextBankAccount, EditText editTextBankName, EditText editTextChequeNo,
      EditText editTextPinCode, Guideline guideline1, ImageView imageViewPaymentProof,
      ImageView ivDeposit, ImageView ivPayment, LinearLayout linearLayout1,
      LinearLayoutCompat llPicker, TextView textView1, TextView textView113, TextView textView114,
      TextView textView13, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, Spinner textViewAccountNumber,
      TextView textViewChequeDate, TextView textViewFundAccount, TextView textViewFundBank,
      Spinner textViewFundName, TextView textViewGeneratePin, Spinner textViewPaymentMode,
      Spinner textViewPlan, TextView textViewTerms, Spinner textViewUnitClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChooseFile = buttonChooseFile;
    this.buttonSubmit = buttonSubmit;
    this.checkBox = checkBox;
    this.editTextAmount = editTextAmount;
    this.editTextBankAccount = editTextBankAccount;
    this.editTextBankName = editTextBankName;
    this.editTextChequeNo = editTextChequeNo;
    this.editTextPinCode = editTextPinCode;
    this.guideline1 = guideline1;
    this.imageViewPaymentProof = imageViewPaymentProof;
    this.ivDeposit = ivDeposit;
    this.ivPayment = ivPayment;
    this.linearLayout1 = linearLayout1;
    this.llPicker = llPicker;
    this.textView1 = textView1;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewChequeDate = textViewChequeDate;
    this.textViewFundAccount = textViewFundAccount;
    this.textViewFundBank = textViewFundBank;
    this.textViewFundName = textViewFundName;
    this.textViewGeneratePin = textViewGeneratePin;
    this.textViewPaymentMode = textViewPaymentMode;
    this.textViewPlan = textViewPlan;
    this.textViewTerms = textViewTerms;
    this.textViewUnitClass = textViewUnitClass;
  }

  /**
   * Left to the subclass, which stores the value and schedules a rebind; the annotation permits
   * null, which clears the callback.
   */
  public abstract void setCallback(@Nullable PurchaseFragment.Callbacks Callback);

  @Nullable
  public PurchaseFragment.Callbacks getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, null, false, component);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from fragment_purchase instead of inflating a new one,
   * using the default component.
   */
  public static FragmentPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPurchaseBinding)bind(component, view, R.layout.fragment_purchase);
  }
}

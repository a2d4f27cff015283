/*
 * Holds typed references to the tax calculator layout's views, plus two bindable variables: a
 * callbacks object and a Tax model. Their setters are abstract, so the implementing subclass can
 * record dirty flags and schedule a rebind. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_tax_calculator,
 * so callers get this type without naming the subclass. The views are fixed at construction, and
 * afterwards only the two variables change, each through its own setter.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.Tax;
import obbemex.assetconnect.nit.ui.fragments.TaxCalculatorFragment;

/**
 * Abstract, so the subclass does both construction from the inflated view tree and the binding
 * logic. The public final fields let a fragment read input or toggle containers directly, without
 * searching the hierarchy.
 */
public abstract class FragmentTaxCalculatorBinding extends ViewDataBinding {
  public final Button buttonSubmit;

  public final LinearLayout containerMain;

  public final LinearLayout containerMutual;

  public final LinearLayout containerPension;

  public final EditText editTextInvestmentMutual;

  public final EditText editTextInvestmentPension;

  public final EditText editTextMonthlyIncome;

  public final Guideline guideline1;

  public final RadioButton radio1;

  public final RadioButton radio2;

  public final RadioGroup radioGroup1;

  public final RelativeLayout relativeLayout;

  public final Button resetBtn;

  public final EditText spinnerAge;

  public final Spinner spinnerInvestmentIn;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textViewAge;

  public final TextView textViewAnnualIncome;

  public final TextView textViewInvestmentInMutual;

  public final TextView textViewInvestmentInPension;

  public final TextView textViewInvestmentRequiredMutual;

  public final TextView textViewInvestmentRequiredPension;

  public final TextView textViewInvestmentTaxMutual;

  public final TextView textViewInvestmentTaxPension;

  public final TextView textViewMaxTaxMutual;

  public final TextView textViewMaxTaxPension;

  public final TextView textViewMonthlyIncome;

  public final TextView textViewMutualDisclaimer;

  public final TextView textViewPensionDisclaimer;

  public final TextView textViewSavings;

  public final TextView textViewSavingsHeading;

  public final TextView textViewWishToInvestMutual;

  public final TextView textViewWishToInvestPension;

  /**
   * Target for clicks on the submit button. It is read through getCallback and written only
   * through setCallback, so the subclass can flag each change.
   */
  @Bindable
  protected TaxCalculatorFragment.Callbacks mCallback;

  /**
   * Model whose string getters feed the result text views. Null is accepted and leaves those views
   * empty once the next binding pass runs.
   */
  @Bindable
  protected Tax mTax;

  /**
   * Stores each view, already located by the subclass in the inflated hierarchy, in the matching
   * final field. The argument order must match the subclass call exactly: two same-typed arguments
   * swapped would still compile but point a field at the wrong view. _localFieldCount is the
   * number of observable fields the binding may watch.
   */
  protected FragmentTaxCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, LinearLayout containerMain, LinearLayout containerMutual,
      LinearLayout containerPension, EditText editTextInvestmentMutual,
      EditText editTextInvestmentPension, EditText editTextMonthlyIncome, Guideline guideline1,
      RadioButton radio1, RadioButton radio2, RadioGroup radioGroup1, RelativeLayout relativeLayout,
      Button resetBtn, EditText spinnerAge, Spinner spinnerInvestmentIn, TextView textView1,
      TextView textView2, TextView textView3, TextView textViewAge, TextView textViewAnnualIncome,
      TextView textViewInvestmentInMutual, TextView textViewInvestmentInPension,
      TextView textViewInvestmentRequiredMutual, TextView textViewInvestmentRequiredPension,
      TextView textViewInvestmentTaxMutual, TextView textViewInvestmentTaxPension,
      TextView textViewMaxTaxMutual, TextView textViewMaxTaxPension,
      TextView textViewMonthlyIncome, TextView textViewMutualDisclaimer,
      TextView textViewPensionDisclaimer, TextView textViewSavings, TextView textViewSavingsHeading,
      TextView textViewWishToInvestMutual, TextView textViewWishToInvestPension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.containerMain = containerMain;
    this.containerMutual = containerMutual;
    this.containerPension = containerPension;
    this.editTextInvestmentMutual = editTextInvestmentMutual;
    this.editTextInvestmentPension = editTextInvestmentPension;
    this.editTextMonthlyIncome = editTextMonthlyIncome;
    this.guideline1 = guideline1;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup1 = radioGroup1;
    this.relativeLayout = relativeLayout;
    this.resetBtn = resetBtn;
    this.spinnerAge = spinnerAge;
    this.spinnerInvestmentIn = spinnerInvestmentIn;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewAge = textViewAge;
    this.textViewAnnualIncome = textViewAnnualIncome;
    this.textViewInvestmentInMutual = textViewInvestmentInMutual;
    this.textViewInvestmentInPension = textViewInvestmentInPension;
    this.textViewInvestmentRequiredMutual = textViewInvestmentRequiredMutual;
    this.textViewInvestmentRequiredPension = textViewInvestmentRequiredPension;
    this.textViewInvestmentTaxMutual = textViewInvestmentTaxMutual;
    this.textViewInvestmentTaxPension = textViewInvestmentTaxPension;
    this.textViewMaxTaxMutual = textViewMaxTaxMutual;
    this.textViewMaxTaxPension = textViewMaxTaxPension;
    this.textViewMonthlyIncome = textViewMonthlyIncome;
    this.textViewMutualDisclaimer = textViewMutualDisclaimer;
    this.textViewPensionDisclaimer = textViewPensionDisclaimer;
    this.textViewSavings = textViewSavings;
    this.textViewSavingsHeading = textViewSavingsHeading;
    this.textViewWishToInvestMutual = textViewWishToInvestMutual;
    this.textViewWishToInvestPension = textViewWishToInvestPension;
  }

  /**
   * Implementations store the value and request a rebind. A plain assignment to mCallback would
   * skip that step.
   */
  public abstract void setCallback(TaxCalculatorFragment.Callbacks callback);

  public TaxCalculatorFragment.Callbacks getCallback() {
    return mCallback;
  }

  /**
   * Same contract as setCallback: the override stores the model, marks it dirty and requests a
   * rebind. The views update on the next binding pass, not at once.
   */
  public abstract void setTax(Tax tax);

  /**
   * Returns the last value passed to setTax, or null before any call.
   */
  public Tax getTax() {
    return mTax;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  public static FragmentTaxCalculatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component, passed straight
   * through together with the layout id.
   */
  @Deprecated
  public static FragmentTaxCalculatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((FragmentTaxCalculatorBinding)ViewDataBinding.<FragmentTaxCalculatorBinding>inflateInternal(inflater, R.layout.fragment_tax_calculator, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent-derived layout
   * parameters until it is added somewhere.
   */
  public static FragmentTaxCalculatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxCalculatorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((FragmentTaxCalculatorBinding)ViewDataBinding.<FragmentTaxCalculatorBinding>inflateInternal(inflater, R.layout.fragment_tax_calculator, null, false, component));
  }

  /**
   * Wraps an already inflated view, which must be the root of the tax calculator layout, using the
   * default component.
   */
  public static FragmentTaxCalculatorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxCalculatorBinding bind(View view, Object component) {
    return ((FragmentTaxCalculatorBinding)ViewDataBinding.<FragmentTaxCalculatorBinding>bind(component, view, R.layout.fragment_tax_calculator));
  }
}

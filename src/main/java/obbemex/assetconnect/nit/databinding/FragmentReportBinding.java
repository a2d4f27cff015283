/*
 * Holds the report screen's views as final fields, which the subclass constructor fills, plus the
 * click-callback variable, whose setter the subclass implements. The inflate and bind overloads
 * without a component forward to their deprecated forms with DataBindingUtil's default component.
 * Those forms hand R.layout.fragment_report to ViewDataBinding, which builds the concrete binding.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.ui.fragments.ReportFragment;

/**
 * Typed access to the views of R.layout.fragment_report and to its click callback variable. A
 * concrete subclass supplies the views and the binding logic.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {

  @NonNull
  public final TextView accounttypeLabel;

  @NonNull
  public final TextView textView4;

  /**
   * Typed Spinner, and textViewAccounttype, textViewFundName and textViewPensionFund are Spinners
   * as well.
   */
  @NonNull
  public final Spinner textViewAccountNumber;

  @NonNull
  public final Spinner textViewAccounttype;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final Spinner textViewFundName;

  @NonNull
  public final Spinner textViewPensionFund;

  @NonNull
  public final TextView textViewStartDate;

  /**
   * Bindable, so changes are reported under the clickCallback property id. It may be null, and
   * clicks are ignored while it is.
   */
  @Bindable
  protected ReportFragment.Callbacks mClickCallback;

  /**
   * Views arrive in the order listed and are stored unchanged. The subclass must pass each one in
   * its matching position, since the types alone cannot catch two swapped views of the same class.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accounttypeLabel, TextView textView4, Spinner textViewAccountNumber,
      Spinner textViewAccounttype, TextView textViewEndDate, Spinner textViewFundName,
      Spinner textViewPensionFund, TextView textViewStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accounttypeLabel = accounttypeLabel;
    this.textView4 = textView4;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewAccounttype = textViewAccounttype;
    this.textViewEndDate = textViewEndDate;
    this.textViewFundName = textViewFundName;
    this.textViewPensionFund = textViewPensionFund;
    this.textViewStartDate = textViewStartDate;
  }

  /**
   * getClickCallback reads mClickCallback directly, so it reflects this setter only if the
   * implementation writes that field.
   */
  public abstract void setClickCallback(@Nullable ReportFragment.Callbacks clickCallback);

  @Nullable
  public ReportFragment.Callbacks getClickCallback() {
    return mClickCallback;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view tree with no parent layout parameters, since root is null and
    // attachToRoot is false.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root, and in either case a non-null root
    // supplies the layout parameters.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_report layout.
   */
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a binding of this type, which holds when the view came from
    // fragment_report.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}

/*
 * Holds the six views of the report screen in final fields, set once by the subclass constructor,
 * plus the click callback in mClickCallback, which getClickCallback reads and the abstract setter
 * writes. Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_report. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers use inflate to create the layout, or bind for a
 * view already inflated from it, and then set the callback.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.ui.activities.ReportActivity;

/**
 * Typed access to the views of R.layout.activity_report and to its click callback variable. A
 * concrete subclass supplies the views and the binding logic.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentContainerMain;

  @NonNull
  public final Spinner textViewAccountNumber;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final Spinner textViewFundName;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable, so changes are reported under the clickCallback property id. It may be null, and
   * clicks are ignored while it is.
   */
  @Bindable
  protected ReportActivity.Callbacks mClickCallback;

  /**
   * _localFieldCount is how many observable fields the binding tracks; ActivityReportBindingImpl
   * passes 0. The views come from the subclass and are stored without null checks.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerMain, Spinner textViewAccountNumber, TextView textViewEndDate,
      Spinner textViewFundName, TextView textViewStartDate, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerMain = fragmentContainerMain;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewEndDate = textViewEndDate;
    this.textViewFundName = textViewFundName;
    this.textViewStartDate = textViewStartDate;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the callback and queue a rebind. Null is accepted.
   */
  public abstract void setClickCallback(@Nullable ReportActivity.Callbacks clickCallback);

  /**
   * Returns the last value passed to setClickCallback, and null before the first call.
   */
  @Nullable
  public ReportActivity.Callbacks getClickCallback() {
    return mClickCallback;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout params and getRoot() is left
    // detached.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root view is added to root as it is inflated.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_report layout.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // This is a plain Java cast, so a binding of another type throws ClassCastException here.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}

/*
 * Declares the typed binding for the dialog_transaction_confirmation layout. It exposes nine views
 * as final fields and four @Bindable String properties: an account number, a fund name, a units
 * title and a selected-units value. The setters are abstract, leaving storage, dirty marking and
 * rebinding to the concrete subclass, while the getters here return the stored fields. The static
 * inflate and bind overloads resolve the layout by R.layout.dialog_transaction_confirmation and
 * return the library's subclass.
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
import android.widget.TextView;

import obbemex.assetconnect.nit.R;

public abstract class DialogTransactionConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textViewAccountNum;
    @NonNull
    public final TextView textViewFundNameDialog;
    @NonNull
    public final TextView textViewSelectedUnits;
    @NonNull
    public final TextView textViewUnitTitle;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    /**
     * The four properties stay null until set, and the getters below return them as stored.
     */
    @Bindable
    protected String mAccountNumberDialog;
    @Bindable
    protected String mFundNameDialog;
    @Bindable
    protected String mUnitsTitle;
    @Bindable
    protected String mSelectedUnitsDialog;
    /**
     * Views are assigned by position, so the subclass must pass them in this order; swapping two
     * TextView arguments would compile and bind the wrong views.
     */
    protected DialogTransactionConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline1, TextView textView12, TextView textView13, TextView textViewAccountNum, TextView textViewFundNameDialog, TextView textViewSelectedUnits, TextView textViewUnitTitle, View viewDivider1, View viewDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textViewAccountNum = textViewAccountNum;
        this.textViewFundNameDialog = textViewFundNameDialog;
        this.textViewSelectedUnits = textViewSelectedUnits;
        this.textViewUnitTitle = textViewUnitTitle;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }
    /**
     * Abstract so the subclass can pair storing the value with setting its own dirty bit and
     * requesting a rebind.
     */
    public abstract void setAccountNumberDialog(@Nullable String AccountNumberDialog);
    @Nullable
    public String getAccountNumberDialog() {
        return mAccountNumberDialog;
    }
    /**
     * Same contract as the other setters; getFundNameDialog returns null until this has been
     * called.
     */
    public abstract void setFundNameDialog(@Nullable String FundNameDialog);
    @Nullable
    public String getFundNameDialog() {
        return mFundNameDialog;
    }
    public abstract void setUnitsTitle(@Nullable String UnitsTitle);
    @Nullable
    public String getUnitsTitle() {
        return mUnitsTitle;
    }
    public abstract void setSelectedUnitsDialog(@Nullable String SelectedUnitsDialog);
    @Nullable
    public String getSelectedUnitsDialog() {
        return mSelectedUnitsDialog;
    }
    @NonNull
    public static DialogTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated tree.
        return ViewDataBinding.<DialogTransactionConfirmationBinding>inflateInternal(inflater, R.layout.dialog_transaction_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached from any container.
        return ViewDataBinding.<DialogTransactionConfirmationBinding>inflateInternal(inflater, R.layout.dialog_transaction_confirmation, null, false, component);
    }
    public static DialogTransactionConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTransactionConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view from this layout. The cast matches the type that the
        // library maps to that layout id.
        return (DialogTransactionConfirmationBinding)bind(component, view, R.layout.dialog_transaction_confirmation);
    }
}

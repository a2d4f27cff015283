/*
 * Declares the typed binding for the dialog_fund_transfer_confirmation layout. Fifteen views are
 * exposed as final fields, and six String properties are held in @Bindable fields: two account
 * numbers, two fund names, a units title and a selected-units value. The setters are abstract, so
 * the concrete subclass stores each value, marks it dirty and schedules a rebind, while the
 * getters here only read the stored field. Static inflate and bind overloads resolve the layout
 * through the library and return that subclass.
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

public abstract class DialogFundTransferConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView12From;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView15;
    /**
     * Of the TextViews, textViewAccountNum through textViewUnitTitle are the six that the subclass
     * writes text into. The binding never writes to textView12, textView12From, textView13 or
     * textView15.
     */
    @NonNull
    public final TextView textViewAccountNum;
    @NonNull
    public final TextView textViewAccountNumFrom;
    @NonNull
    public final TextView textViewFundNameFrom;
    @NonNull
    public final TextView textViewFundNameTo;
    @NonNull
    public final TextView textViewSelectedUnits;
    @NonNull
    public final TextView textViewUnitTitle;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider1From;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    @Bindable
    protected String mAccountNumberDialog;
    @Bindable
    protected String mAccountNumberDialogFrom;
    @Bindable
    protected String mFundNameFromDialog;
    @Bindable
    protected String mFundNameToDialog;
    @Bindable
    protected String mUnitsTitle;
    @Bindable
    protected String mSelectedUnitsDialog;
    /**
     * Views are assigned by position, and the subclass passes its slot array in exactly this
     * order, so reordering parameters of the same type would silently swap views.
     */
    protected DialogFundTransferConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline1, TextView textView12, TextView textView12From, TextView textView13, TextView textView15, TextView textViewAccountNum, TextView textViewAccountNumFrom, TextView textViewFundNameFrom, TextView textViewFundNameTo, TextView textViewSelectedUnits, TextView textViewUnitTitle, View viewDivider1, View viewDivider1From, View viewDivider2, View viewDivider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.textView12 = textView12;
        this.textView12From = textView12From;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textViewAccountNum = textViewAccountNum;
        this.textViewAccountNumFrom = textViewAccountNumFrom;
        this.textViewFundNameFrom = textViewFundNameFrom;
        this.textViewFundNameTo = textViewFundNameTo;
        this.textViewSelectedUnits = textViewSelectedUnits;
        this.textViewUnitTitle = textViewUnitTitle;
        this.viewDivider1 = viewDivider1;
        this.viewDivider1From = viewDivider1From;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
    }
    /**
     * The subclass stores the value, sets this property's dirty bit, notifies BR listeners and
     * requests a rebind. The text view therefore updates on the next pass, not inside this call.
     */
    public abstract void setAccountNumberDialog(@Nullable String AccountNumberDialog);
    @Nullable
    public String getAccountNumberDialog() {
        return mAccountNumberDialog;
    }
    public abstract void setAccountNumberDialogFrom(@Nullable String AccountNumberDialogFrom);
    @Nullable
    public String getAccountNumberDialogFrom() {
        return mAccountNumberDialogFrom;
    }
    public abstract void setFundNameFromDialog(@Nullable String FundNameFromDialog);
    @Nullable
    public String getFundNameFromDialog() {
        return mFundNameFromDialog;
    }
    public abstract void setFundNameToDialog(@Nullable String FundNameToDialog);
    @Nullable
    public String getFundNameToDialog() {
        return mFundNameToDialog;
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
    public static DialogFundTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFundTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout params.
        return ViewDataBinding.<DialogFundTransferConfirmationBinding>inflateInternal(inflater, R.layout.dialog_fund_transfer_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFundTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFundTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned tree is detached.
        return ViewDataBinding.<DialogFundTransferConfirmationBinding>inflateInternal(inflater, R.layout.dialog_fund_transfer_confirmation, null, false, component);
    }
    public static DialogFundTransferConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFundTransferConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout. The cast is to the type that the
        // library looks up by that layout id.
        return (DialogFundTransferConfirmationBinding)bind(component, view, R.layout.dialog_fund_transfer_confirmation);
    }
}

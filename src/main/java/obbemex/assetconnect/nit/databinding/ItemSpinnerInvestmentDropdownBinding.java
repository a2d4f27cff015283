/*
 * Gives callers a typed handle on one drop-down row of the investment spinner: they get it from
 * inflate or bind, pass a fund to setFund and read text1 back. Every inflate and bind overload
 * ends in one library call keyed by R.layout.item_spinner_investment_dropdown.
 * ItemSpinnerInvestmentDropdownBindingImpl implements setFund by storing mFund, setting dirty flag
 * 0x1 and requesting a rebind; its executeBindings then writes the fund's name, or null when no
 * fund is set, into text1.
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
import android.widget.TextView;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.InvestmentFund;

/**
 * Binding for the item_spinner_investment_dropdown layout: a drop-down row of the investment
 * choice spinner, whose root TextView text1 shows the fund variable.
 */
public abstract class ItemSpinnerInvestmentDropdownBinding extends ViewDataBinding {
    @NonNull
    public final TextView text1;
    /**
     * executeBindings reads this reference when the pass runs, so the name shown comes from the
     * fund held at that time.
     */
    @Bindable
    protected InvestmentFund mFund;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable field is tracked and setFund is
     * the only trigger for a rebind.
     */
    protected ItemSpinnerInvestmentDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }

    /**
     * The override requests a rebind, and text1 changes on the next binding pass.
     */
    public abstract void setFund(@Nullable InvestmentFund fund);

    /**
     * Returns the last value given to setFund, null before any call, even if text1 has not been
     * rebound yet.
     */
    @Nullable
    public InvestmentFund getFund() {
        return mFund;
    }

    @NonNull
    public static ItemSpinnerInvestmentDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerInvestmentDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters to
        // the row.
        return ViewDataBinding.<ItemSpinnerInvestmentDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_investment_dropdown, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSpinnerInvestmentDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerInvestmentDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemSpinnerInvestmentDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_investment_dropdown, null, false, component);
    }
    /**
     * The view must be the root of an inflated item_spinner_investment_dropdown layout.
     */
    @NonNull
    public static ItemSpinnerInvestmentDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerInvestmentDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpinnerInvestmentDropdownBinding)bind(component, view, R.layout.item_spinner_investment_dropdown);
    }
}

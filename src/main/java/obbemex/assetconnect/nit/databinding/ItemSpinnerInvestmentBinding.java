/*
 * Gives callers a typed handle on the closed investment spinner layout: they get one from inflate
 * or bind, pass a fund to setFund and read text1 back. Every inflate and bind overload ends in one
 * library call keyed by R.layout.item_spinner_investment. ItemSpinnerInvestmentBindingImpl
 * implements setFund by storing mFund, marking it dirty and requesting a rebind, after which its
 * executeBindings copies the fund's name, or null, into text1.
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
 * Binding for the item_spinner_investment layout: the closed investment choice spinner, whose root
 * TextView text1 shows the fund variable.
 */
public abstract class ItemSpinnerInvestmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView text1;
    /**
     * executeBindings reads this reference when the binding pass runs, so getName is called on
     * whatever fund it holds then, not at the moment setFund was called.
     */
    @Bindable
    protected InvestmentFund mFund;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable field is watched and only
     * setFund schedules an update.
     */
    protected ItemSpinnerInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }

    /**
     * The override requests a rebind, and text1 changes on the next binding pass.
     */
    public abstract void setFund(@Nullable InvestmentFund fund);

    @Nullable
    public InvestmentFund getFund() {
        return mFund;
    }

    @NonNull
    public static ItemSpinnerInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters to
        // the inflated view.
        return ViewDataBinding.<ItemSpinnerInvestmentBinding>inflateInternal(inflater, R.layout.item_spinner_investment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSpinnerInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemSpinnerInvestmentBinding>inflateInternal(inflater, R.layout.item_spinner_investment, null, false, component);
    }
    /**
     * The view must be the root of an inflated item_spinner_investment layout.
     */
    @NonNull
    public static ItemSpinnerInvestmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerInvestmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpinnerInvestmentBinding)bind(component, view, R.layout.item_spinner_investment);
    }
}

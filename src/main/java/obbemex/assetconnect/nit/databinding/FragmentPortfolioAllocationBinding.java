/*
 * Gives typed access to a portfolio allocation layout that exposes no views with ids, so the
 * binding only holds the root. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an already inflated view through
 * ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's default
 * component, and the library supplies the concrete instance.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obbemex.assetconnect.nit.R;

/**
 * Binding for the fragment_portfolio_allocation layout. It has no views with ids and declares no
 * bindable variables.
 */
public abstract class FragmentPortfolioAllocationBinding extends ViewDataBinding {
    /**
     * The local field count is passed straight to ViewDataBinding, which uses it to size its slots
     * for observed fields.
     */
    protected FragmentPortfolioAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentPortfolioAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the library's default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPortfolioAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPortfolioAllocationBinding>inflateInternal(inflater, R.layout.fragment_portfolio_allocation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPortfolioAllocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPortfolioAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false leaves the inflated root detached until the
        // caller adds it.
        return ViewDataBinding.<FragmentPortfolioAllocationBinding>inflateInternal(inflater, R.layout.fragment_portfolio_allocation, null, false, component);
    }
    /**
     * Only for a view inflated from fragment_portfolio_allocation, since the lookup is keyed to that layout.
     */
    public static FragmentPortfolioAllocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPortfolioAllocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library choosing the binding type from the portfolio allocation
        // layout id.
        return (FragmentPortfolioAllocationBinding)bind(component, view, R.layout.fragment_portfolio_allocation);
    }
}

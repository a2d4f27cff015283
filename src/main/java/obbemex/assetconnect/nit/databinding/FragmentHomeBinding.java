/*
 * Declares the typed binding for the home layout: public handles for eight views plus two bindable
 * strings, a date and a total investment. The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views. The static inflate and bind methods all resolve to the
 * fragment_home layout; the overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import obbemex.assetconnect.nit.R;

public abstract class FragmentHomeBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.widget.LinearLayout layoutTotalInvestment;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewAccounts;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textViewDate;
    @NonNull
    public final android.widget.TextView textViewTotalInvestment;
    // variables
    @Bindable
    protected java.lang.String mDate;
    @Bindable
    protected java.lang.String mTotalInvestment;

    protected FragmentHomeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , android.support.constraint.Guideline guideline
        , android.widget.LinearLayout layoutTotalInvestment
        , android.support.v7.widget.RecyclerView recyclerViewAccounts
        , android.support.design.widget.TabLayout tabLayout
        , android.widget.TextView textView2
        , android.widget.TextView textViewDate
        , android.widget.TextView textViewTotalInvestment
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.guideline = guideline;
        this.layoutTotalInvestment = layoutTotalInvestment;
        this.recyclerViewAccounts = recyclerViewAccounts;
        this.tabLayout = tabLayout;
        this.textView2 = textView2;
        this.textViewDate = textViewDate;
        this.textViewTotalInvestment = textViewTotalInvestment;
    }
    /**
     * Implementations store the value and schedule a rebind rather than updating the view
     * directly.
     */
    public abstract void setDate(@Nullable java.lang.String Date);
    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }
    public abstract void setTotalInvestment(@Nullable java.lang.String TotalInvestment);
    @Nullable
    public java.lang.String getTotalInvestment() {
        return mTotalInvestment;
    }
    /**
     * Inflates fragment_home with the default component. When attachToRoot is true, the new layout
     * is added to root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast is needed because
        // it is typed generically.
        return (FragmentHomeBinding)android.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must add the returned root view to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The null root and false attach flag mean the inflated views get no parent layout
        // parameters.
        return (FragmentHomeBinding)android.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_home, using the default component.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells the parent class which binding to create for this view.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}

/*
 * Exposes the views of the activity_summary layout as typed fields and offers static factories
 * that either inflate that layout or attach to a tree already inflated from it. Every overload
 * ends in one of two library calls, inflateInternal or bind, keyed by R.layout.activity_summary,
 * and the library returns the concrete subclass that fills these fields.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;

public abstract class ActivitySummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView fundDetailBtn;
    @NonNull
    public final TextView funddescription;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The views arrive already located by the subclass, and _localFieldCount, the number of
     * observed fields, goes straight to ViewDataBinding.
     */
    protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fundDetailBtn, TextView funddescription, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fundDetailBtn = fundDetailBtn;
        this.funddescription = funddescription;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only shapes the layout params; with true, the inflated
        // tree is added to root.
        return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached from any container.
        return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, null, false, component);
    }
    public static ActivitySummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySummaryBinding)bind(component, view, R.layout.activity_summary);
    }
}

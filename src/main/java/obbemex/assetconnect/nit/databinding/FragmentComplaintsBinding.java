/*
 * Gives typed access to a layout whose only bound view is its root, through static factories that
 * either inflate the layout or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the complaints layout id, and every bind overload
 * ends in ViewDataBinding.bind. The instance returned therefore comes from the data binding
 * library, not from a constructor called here.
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
 * Binding for the fragment_complaints layout. It has no views with ids and declares no bindable
 * variables.
 */
public abstract class FragmentComplaintsBinding extends ViewDataBinding {
    /**
     * The local field count is passed straight to ViewDataBinding, which uses it to size its slots
     * for observed fields.
     */
    protected FragmentComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the library's default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentComplaintsBinding>inflateInternal(inflater, R.layout.fragment_complaints, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attach is false, so the inflated root is left detached and the
        // caller must add it to a view hierarchy.
        return ViewDataBinding.<FragmentComplaintsBinding>inflateInternal(inflater, R.layout.fragment_complaints, null, false, component);
    }
    /**
     * Only for a view inflated from fragment_complaints, since the lookup is keyed to that layout.
     */
    public static FragmentComplaintsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentComplaintsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library choosing the binding type from the complaints layout id.
        return (FragmentComplaintsBinding)bind(component, view, R.layout.fragment_complaints);
    }
}

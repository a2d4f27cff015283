/*
 * Exposes the change-password button of the fragment_settings layout as a final field and offers
 * inflate and bind entry points. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated form, which gives the layout id to
 * ViewDataBinding to build the binding.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import obbemex.assetconnect.nit.R;

/**
 * Binding for the fragment_settings layout: the settings list with its change-password button. It
 * declares no bindable variables.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonChangePassword;
    /**
     * The subclass supplies the button from its bindings array, and it is stored as is.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonChangePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChangePassword = buttonChangePassword;
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives layout parameters for the inflated view, and it also becomes the
        // view's parent when attachToRoot is true.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }
    /**
     * Only for a view inflated from fragment_settings, since the lookup is keyed to that layout.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding created for this layout id is of this type.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}

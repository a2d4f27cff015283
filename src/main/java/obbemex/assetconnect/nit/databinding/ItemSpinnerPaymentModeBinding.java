/*
 * Gives callers a typed handle on the closed payment mode spinner layout: they get one from
 * inflate or bind, pass a mode to setPaymentMode and read text1 back. Every inflate and bind
 * overload ends in one library call keyed by R.layout.item_spinner_payment_mode.
 * ItemSpinnerPaymentModeBindingImpl implements setPaymentMode by storing mPaymentMode, marking it
 * dirty and requesting a rebind, after which its executeBindings copies the mode's name, or null,
 * into text1.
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
import obbemex.assetconnect.nit.data.models.PaymentMode;

/**
 * Binding for the item_spinner_payment_mode layout: the closed payment mode spinner, whose root
 * TextView text1 shows the paymentMode variable.
 */
public abstract class ItemSpinnerPaymentModeBinding extends ViewDataBinding {
    @NonNull
    public final TextView text1;
    /**
     * executeBindings reads this reference when the binding pass runs, so getName is called on
     * whatever mode it holds then.
     */
    @Bindable
    protected PaymentMode mPaymentMode;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable field is watched and only
     * setPaymentMode schedules an update.
     */
    protected ItemSpinnerPaymentModeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }

    /**
     * The override requests a rebind, and text1 changes on the next binding pass.
     */
    public abstract void setPaymentMode(@Nullable PaymentMode paymentMode);

    /**
     * Returns the last value given to setPaymentMode, null before any call, even while a rebind is
     * still pending.
     */
    @Nullable
    public PaymentMode getPaymentMode() {
        return mPaymentMode;
    }

    @NonNull
    public static ItemSpinnerPaymentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerPaymentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters to
        // the inflated view.
        return ViewDataBinding.<ItemSpinnerPaymentModeBinding>inflateInternal(inflater, R.layout.item_spinner_payment_mode, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSpinnerPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerPaymentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemSpinnerPaymentModeBinding>inflateInternal(inflater, R.layout.item_spinner_payment_mode, null, false, component);
    }
    /**
     * The view must be the root of an inflated item_spinner_payment_mode layout.
     */
    @NonNull
    public static ItemSpinnerPaymentModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerPaymentModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpinnerPaymentModeBinding)bind(component, view, R.layout.item_spinner_payment_mode);
    }
}

/*
 * Exposes the search field, search icon and fund price list of one layout as final, non-null view
 * fields. The binding is created either by inflating the layout or by attaching to a view already
 * inflated from it. The inflate overloads without a component forward to the ones with one,
 * passing the library's default component, and those end in ViewDataBinding.inflateInternal with
 * the fund price layout id. The view fields are set once in the constructor from views the
 * subclass has already looked up, so they stay fixed for the life of the binding.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import obbemex.assetconnect.nit.R;

/**
 * Binding for the fragment_fund_price layout: the search box with its search icon above the fund
 * price list. It declares no bindable variables.
 */
public abstract class FragmentFundPriceBinding extends ViewDataBinding {
    @NonNull
    public final EditText editTextSearch;
    @NonNull
    public final ImageView imageViewSearch;
    @NonNull
    public final RecyclerView recyclerViewFundPrice;
    /**
     * The subclass passes views it found under _root, so each field refers into the same view tree
     * as the root.
     */
    protected FragmentFundPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editTextSearch, ImageView imageViewSearch, RecyclerView recyclerViewFundPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextSearch = editTextSearch;
        this.imageViewSearch = imageViewSearch;
        this.recyclerViewFundPrice = recyclerViewFundPrice;
    }
    @NonNull
    public static FragmentFundPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the library's default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFundPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFundPriceBinding>inflateInternal(inflater, R.layout.fragment_fund_price, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFundPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFundPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the returned root is in no hierarchy until the
        // caller adds it.
        return ViewDataBinding.<FragmentFundPriceBinding>inflateInternal(inflater, R.layout.fragment_fund_price, null, false, component);
    }
    /**
     * Only for a view inflated from fragment_fund_price, since the lookup is keyed to that layout.
     */
    public static FragmentFundPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFundPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library choosing the binding type from the fund price layout id.
        return (FragmentFundPriceBinding)bind(component, view, R.layout.fragment_fund_price);
    }
}

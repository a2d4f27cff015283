/*
 * Declares the fundPrice variable for one row of the fund price list, along with the inflate and
 * bind entry points for item_list_fund_price. The overloads without a component supply
 * DataBindingUtil's default one. The concrete subclass implements setFundPrice and maps the price
 * fields onto the row.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.FundNavPrice;

/**
 * Binds one row of the item_list_fund_price layout. It exposes no view fields, only the fundPrice
 * variable.
 */
public abstract class ItemListFundPriceBinding extends ViewDataBinding {
  /**
   * Bindable, so changes can be reported under the fundPrice property id. getFundPrice returns it
   * as last stored, which may be null.
   */
  @Bindable
  protected FundNavPrice mFundPrice;

  protected ItemListFundPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFundPrice(FundNavPrice fundPrice);

  public FundNavPrice getFundPrice() {
    return mFundPrice;
  }

  public static ItemListFundPriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFundPriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The outer cast repeats the type already fixed by the type argument.
    return ((ItemListFundPriceBinding)ViewDataBinding.<ItemListFundPriceBinding>inflateInternal(inflater, R.layout.item_list_fund_price, root, attachToRoot, component));
  }

  public static ItemListFundPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFundPriceBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached from any parent and with no parent layout parameters.
    return ((ItemListFundPriceBinding)ViewDataBinding.<ItemListFundPriceBinding>inflateInternal(inflater, R.layout.item_list_fund_price, null, false, component));
  }

  /**
   * The view must be the root of an inflated item_list_fund_price layout.
   */
  public static ItemListFundPriceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFundPriceBinding bind(View view, Object component) {
    // The binding is matched by the item_list_fund_price layout id and then cast to this type.
    return ((ItemListFundPriceBinding)ViewDataBinding.<ItemListFundPriceBinding>bind(component, view, R.layout.item_list_fund_price));
  }
}

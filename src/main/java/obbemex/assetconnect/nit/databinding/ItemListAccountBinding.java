/*
 * Gives a typed binding for one account list item: a single bindable Account with an abstract
 * setter and a plain getter. Static factories inflate or wrap R.layout.item_list_account through
 * ViewDataBinding. It exposes no view fields, so callers change the item only by setting the
 * account.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.Account;

public abstract class ItemListAccountBinding extends ViewDataBinding {
  @Bindable
  protected Account mAccount;

  /**
   * Takes no views, since the subclass keeps the item's text views private.
   */
  protected ItemListAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The override stores the account and requests a rebind, so the texts change on the next pass.
   */
  public abstract void setAccount(Account account);

  public Account getAccount() {
    return mAccount;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller attaches
   * the returned root.
   */
  public static ItemListAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ItemListAccountBinding)ViewDataBinding.<ItemListAccountBinding>inflateInternal(inflater, R.layout.item_list_account, root, attachToRoot, component));
  }

  public static ItemListAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAccountBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ItemListAccountBinding)ViewDataBinding.<ItemListAccountBinding>inflateInternal(inflater, R.layout.item_list_account, null, false, component));
  }

  /**
   * The view must be the root of an account item layout.
   */
  public static ItemListAccountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAccountBinding bind(View view, Object component) {
    return ((ItemListAccountBinding)ViewDataBinding.<ItemListAccountBinding>bind(component, view, R.layout.item_list_account));
  }
}

/*
 * Abstract binding for one row of the item_list_news layout. The static inflate and bind factories
 * create an instance through ViewDataBinding, and callers then pass a News to setNews. The
 * concrete subclass turns that News into view text on its next binding pass. Each overload without
 * a component passes DataBindingUtil's default component to the sibling that takes one, so every
 * route ends in inflateInternal or bind with the same layout id.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.News;

/**
 * Binds one row of the item_list_news layout. It exposes no view fields, only the news variable.
 */
public abstract class ItemListNewsBinding extends ViewDataBinding {
  @Bindable
  protected News mNews;

  protected ItemListNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNews(News news);

  /**
   * Returns null until setNews has stored a value, and null again after setNews(null).
   */
  public News getNews() {
    return mNews;
  }

  public static ItemListNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ItemListNewsBinding)ViewDataBinding.<ItemListNewsBinding>inflateInternal(inflater, R.layout.item_list_news, root, attachToRoot, component));
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root view is not yet attached
   * to any parent.
   */
  public static ItemListNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListNewsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ItemListNewsBinding)ViewDataBinding.<ItemListNewsBinding>inflateInternal(inflater, R.layout.item_list_news, null, false, component));
  }

  /**
   * The view must be the root of an inflated item_list_news layout.
   */
  public static ItemListNewsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListNewsBinding bind(View view, Object component) {
    return ((ItemListNewsBinding)ViewDataBinding.<ItemListNewsBinding>bind(component, view, R.layout.item_list_news));
  }
}

/*
 * Exposes the dashboard layout's views (the drawer root, a toolbar with logo and title, a document
 * text view, the main fragment container and the navigation view) as final typed fields, and
 * provides the static ways to obtain them. The inflate overloads that omit the component pass
 * DataBindingUtil's default one and delegate to the component-taking versions, which inflate
 * R.layout.activity_dashboard; bind attaches to a view tree already inflated from that layout. No
 * binding variable is declared, so callers use it only for direct view access.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView document;

  /**
   * The layout's root; the concrete subclass fills it from slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainerMain;

  @NonNull
  public final AppCompatImageView imageviewLogo;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views handed over by the subclass; every field is final and marked non-null, so
   * each of these views must exist in the layout.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView document, DrawerLayout drawerLayout, FrameLayout fragmentContainerMain,
      AppCompatImageView imageviewLogo, NavigationView navView, RelativeLayout rl1,
      AppCompatTextView textViewTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.document = document;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerMain = fragmentContainerMain;
    this.imageviewLogo = imageviewLogo;
    this.navView = navView;
    this.rl1 = rl1;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot follows LayoutInflater semantics; the binding covers the inflated layout either
   * way.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityDashboardBinding)inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityDashboardBinding)inflateInternal(inflater, R.layout.activity_dashboard, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from activity_dashboard and returns the binding for that view tree.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityDashboardBinding)bind(bindingComponent, view, R.layout.activity_dashboard);
  }
}

/*
 * Exposes the home layout's views (the login and navigation buttons, the bottom bar, the
 * social-media images and the phone, SMS and mail text views) as final typed fields, and provides
 * the static ways to obtain them. The inflate overloads that omit the component pass
 * DataBindingUtil's default one and delegate to the component-taking versions, which inflate
 * R.layout.activity_home; bind wraps a view tree already inflated from that layout. No binding
 * variable is declared, so it serves only for direct view access.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomview;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ImageView facebookImg;

  @NonNull
  public final Button fundsLbl;

  @NonNull
  public final ImageView gooleImg;

  @NonNull
  public final Button jsinvestmentBtn;

  @NonNull
  public final ImageView linkedinImg;

  @NonNull
  public final TextView mailbtn;

  @NonNull
  public final Button marketLbl;

  @NonNull
  public final Button newsLbl;

  @NonNull
  public final TextView phonebtn;

  @NonNull
  public final TextView smsbtn;

  @NonNull
  public final ImageView twitterImg;

  /**
   * Receives the views from the subclass in this fixed parameter order; every field is final and
   * marked non-null, so each view must exist in the layout.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomview, Button buttonLogin, ImageView facebookImg, Button fundsLbl,
      ImageView gooleImg, Button jsinvestmentBtn, ImageView linkedinImg, TextView mailbtn,
      Button marketLbl, Button newsLbl, TextView phonebtn, TextView smsbtn, ImageView twitterImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomview = bottomview;
    this.buttonLogin = buttonLogin;
    this.facebookImg = facebookImg;
    this.fundsLbl = fundsLbl;
    this.gooleImg = gooleImg;
    this.jsinvestmentBtn = jsinvestmentBtn;
    this.linkedinImg = linkedinImg;
    this.mailbtn = mailbtn;
    this.marketLbl = marketLbl;
    this.newsLbl = newsLbl;
    this.phonebtn = phonebtn;
    this.smsbtn = smsbtn;
    this.twitterImg = twitterImg;
  }

  /**
   * attachToRoot follows LayoutInflater semantics; the binding covers the inflated layout either
   * way.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from activity_home and returns the binding for that view tree.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}

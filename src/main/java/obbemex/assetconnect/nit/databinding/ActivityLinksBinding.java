/*
 * Gives the activity_links screen typed access to its toolbar and its web view. A caller either
 * inflates the layout through one of the inflate overloads or wraps a view already inflated from
 * it through bind. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, and those name the layout and do the work. A subclass
 * fills the two final view fields through the protected constructor.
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
import android.webkit.WebView;

import obbemex.assetconnect.nit.R;

/**
 * Binding for the activity_links layout: a toolbar above the web view that shows the page. It
 * declares no bindable variables.
 */
public abstract class ActivityLinksBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webview;
    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * the subclass watches. The two views are set once here and never change.
     */
    protected ActivityLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webview = webview;
    }
    @NonNull
    public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated layout is added to root, and
        // a root of null leaves the layout with no parent's layout params.
        return ViewDataBinding.<ActivityLinksBinding>inflateInternal(inflater, R.layout.activity_links, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This works like the four-argument overload with no parent and no attaching, so the
        // caller must place the returned root in a view tree itself.
        return ViewDataBinding.<ActivityLinksBinding>inflateInternal(inflater, R.layout.activity_links, null, false, component);
    }
    /**
     * Only for a view inflated from activity_links, since the lookup is keyed to that layout.
     */
    public static ActivityLinksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLinksBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view's type, decides which binding is looked up; the cast takes
        // it to be this one.
        return (ActivityLinksBinding)bind(component, view, R.layout.activity_links);
    }
}

/*
 * Exposes a refreshable news list as two final view fields and creates the binding by inflating
 * the news layout or by attaching to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on to the component overloads, which call
 * ViewDataBinding.inflateInternal with the layout id, while bind goes through
 * ViewDataBinding.bind. The subclass supplies both views once through the constructor, and the
 * swipe layout is the root view itself.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obbemex.assetconnect.nit.R;

/**
 * Binding for the fragment_news layout: the pull-to-refresh root swipeRefreshNews around the news
 * list recyclerViewNews. It declares no bindable variables.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewNews;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshNews;
    /**
     * The list comes first and the refresh layout second; their types differ, so passing them
     * swapped fails to compile.
     */
    protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewNews, SwipeRefreshLayout swipeRefreshNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewNews = recyclerViewNews;
        this.swipeRefreshNews = swipeRefreshNews;
    }
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the library's default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
    }
    /**
     * Only for a view inflated from fragment_news, since the lookup is keyed to that layout.
     */
    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library choosing the binding type from the news layout id.
        return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
    }
}

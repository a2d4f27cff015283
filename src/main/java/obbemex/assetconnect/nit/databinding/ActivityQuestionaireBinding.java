/*
 * Gives the activity_questionaire screen typed access to its toolbar, to the commentslist
 * RecyclerView and to the submit button. A caller gets an instance by inflating the layout through
 * an inflate overload or by wrapping an already inflated view through bind. The overloads without
 * a component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which name the layout. A subclass fills the three final fields through the protected
 * constructor, taking them in the order list, button, toolbar.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import obbemex.assetconnect.nit.R;

/**
 * Binding for the activity_questionaire layout: a toolbar, the question list commentslist and the
 * submit button. It declares no bindable variables.
 */
public abstract class ActivityQuestionaireBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentslist;
    @NonNull
    public final Button submit;
    @NonNull
    public final Toolbar toolbar;
    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * the subclass watches.
     */
    protected ActivityQuestionaireBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView commentslist, Button submit, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentslist = commentslist;
        this.submit = submit;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityQuestionaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<ActivityQuestionaireBinding>inflateInternal(inflater, R.layout.activity_questionaire, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuestionaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching here, so the caller places the returned root in a
        // view tree itself.
        return ViewDataBinding.<ActivityQuestionaireBinding>inflateInternal(inflater, R.layout.activity_questionaire, null, false, component);
    }
    /**
     * Only for a view inflated from activity_questionaire, since the lookup is keyed to that layout.
     */
    public static ActivityQuestionaireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQuestionaireBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is looked up, and the result is cast to this type.
        return (ActivityQuestionaireBinding)bind(component, view, R.layout.activity_questionaire);
    }
}

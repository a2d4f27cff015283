/*
 * Declares the typed binding for the main layout, which exposes 29 views as public final fields
 * and has no bindable variables. The protected constructor receives every view already resolved
 * and simply keeps it, so the fields are set once and never reassigned. The static inflate and
 * bind methods all resolve to the fragment_main layout; the overloads without a component argument
 * fall back to DataBindingUtil's default component. Because no variable or setter is declared
 * here, callers attach click handling or text to these views directly through the fields.
 */
package obbemex.assetconnect.nit.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import obbemex.assetconnect.nit.R;

public abstract class FragmentMainBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout bottomview;
    @NonNull
    public final android.widget.LinearLayout centerlayout;
    @NonNull
    public final android.widget.ImageView ivLogin;
    /**
     * The ll-prefixed fields are LinearLayout containers; callers reach each one through its field
     * rather than by searching the view tree.
     */
    @NonNull
    public final android.widget.LinearLayout llAboutUs;
    @NonNull
    public final android.widget.LinearLayout llBranches;
    @NonNull
    public final android.widget.LinearLayout llCalculator;
    @NonNull
    public final android.widget.LinearLayout llChat;
    @NonNull
    public final android.widget.LinearLayout llContactUs;
    @NonNull
    public final android.widget.LinearLayout llFollowUs;
    @NonNull
    public final android.widget.LinearLayout llLearning;
    @NonNull
    public final android.widget.LinearLayout llLogin;
    @NonNull
    public final android.widget.LinearLayout llMail;
    @NonNull
    public final android.widget.LinearLayout llMarket;
    @NonNull
    public final android.widget.LinearLayout llNav;
    @NonNull
    public final android.widget.LinearLayout llNews;
    @NonNull
    public final android.widget.LinearLayout llPhone;
    @NonNull
    public final android.widget.LinearLayout llPickfund;
    @NonNull
    public final android.widget.LinearLayout llProducts;
    @NonNull
    public final android.widget.LinearLayout llReports;
    @NonNull
    public final android.widget.LinearLayout llSettings;
    @NonNull
    public final android.widget.LinearLayout llSms;
    @NonNull
    public final android.widget.LinearLayout lowerlayout;
    /**
     * A Space view, kept as a field like the others even though it only takes up room in the
     * layout.
     */
    @NonNull
    public final android.widget.Space space;
    /**
     * The tv-prefixed fields are text views whose text callers can set directly, since no binding
     * expression updates them.
     */
    @NonNull
    public final android.widget.TextView tvBranches;
    @NonNull
    public final android.widget.TextView tvCalculator;
    @NonNull
    public final android.widget.TextView tvLearning;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvNav;
    @NonNull
    public final android.widget.LinearLayout upperlayout;

    /**
     * The arguments arrive in the same order as the fields, and each argument is assigned to the
     * field of the same name, so a subclass must pass the views in that exact sequence.
     */
    protected FragmentMainBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.LinearLayout bottomview
        , android.widget.LinearLayout centerlayout
        , android.widget.ImageView ivLogin
        , android.widget.LinearLayout llAboutUs
        , android.widget.LinearLayout llBranches
        , android.widget.LinearLayout llCalculator
        , android.widget.LinearLayout llChat
        , android.widget.LinearLayout llContactUs
        , android.widget.LinearLayout llFollowUs
        , android.widget.LinearLayout llLearning
        , android.widget.LinearLayout llLogin
        , android.widget.LinearLayout llMail
        , android.widget.LinearLayout llMarket
        , android.widget.LinearLayout llNav
        , android.widget.LinearLayout llNews
        , android.widget.LinearLayout llPhone
        , android.widget.LinearLayout llPickfund
        , android.widget.LinearLayout llProducts
        , android.widget.LinearLayout llReports
        , android.widget.LinearLayout llSettings
        , android.widget.LinearLayout llSms
        , android.widget.LinearLayout lowerlayout
        , android.widget.Space space
        , android.widget.TextView tvBranches
        , android.widget.TextView tvCalculator
        , android.widget.TextView tvLearning
        , android.widget.TextView tvLogin
        , android.widget.TextView tvNav
        , android.widget.LinearLayout upperlayout
    ) {
        // The parent records the root view and the number of observed local fields before these
        // view references are stored.
        super(bindingComponent, root_, localFieldCount);
        this.bottomview = bottomview;
        this.centerlayout = centerlayout;
        this.ivLogin = ivLogin;
        this.llAboutUs = llAboutUs;
        this.llBranches = llBranches;
        this.llCalculator = llCalculator;
        this.llChat = llChat;
        this.llContactUs = llContactUs;
        this.llFollowUs = llFollowUs;
        this.llLearning = llLearning;
        this.llLogin = llLogin;
        this.llMail = llMail;
        this.llMarket = llMarket;
        this.llNav = llNav;
        this.llNews = llNews;
        this.llPhone = llPhone;
        this.llPickfund = llPickfund;
        this.llProducts = llProducts;
        this.llReports = llReports;
        this.llSettings = llSettings;
        this.llSms = llSms;
        this.lowerlayout = lowerlayout;
        this.space = space;
        this.tvBranches = tvBranches;
        this.tvCalculator = tvCalculator;
        this.tvLearning = tvLearning;
        this.tvLogin = tvLogin;
        this.tvNav = tvNav;
        this.upperlayout = upperlayout;
    }
    /**
     * Inflates fragment_main with the default component. When attachToRoot is true, the result is
     * added to root.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast is needed because inflateInternal returns the generic binding type.
        return (FragmentMainBinding)android.databinding.ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view has no layout parameters until the caller
     * adds it to a container.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null root and false attach flag make this equal to inflating standalone.
        return (FragmentMainBinding)android.databinding.ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }
    /**
     * Builds the binding for a view inflated from fragment_main earlier, using the default
     * component.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id selects which binding class the parent creates for this view.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}

/*
 * Binds fragment_report. The constructor maps the tagged and id'd views into a ten-slot array,
 * hands the typed views to FragmentReportBinding, clears the tags it used to find them and marks
 * everything dirty. Bit 0x1 records a callback change and bit 0x2 a full invalidation.
 * executeBindings takes and clears both under the lock, and attaches the three click listeners
 * only when 0x2 was set. Each listener carries a source id from 1 to 3, which
 * _internalCallbackOnClick maps to start date, end date or view report, reading the current
 * mClickCallback at click time.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;

/**
 * Binds fragment_report. The two date fields and the view-report button forward to
 * ReportFragment.Callbacks through numbered listeners that call back into _internalCallbackOnClick.
 */
public class FragmentReportBindingImpl extends FragmentReportBinding implements obbemex.assetconnect.nit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 9. Slots 0 to 3 are found by tag instead: 0 is the root
        // ScrollView, 1 start date, 2 end date and 3 the view-report button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_accountNumber, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.textView_fundName, 6);
        sViewsWithIds.put(R.id.textView_pensionFund, 7);
        sViewsWithIds.put(R.id.accounttypeLabel, 8);
        sViewsWithIds.put(R.id.textView_accounttype, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size and must stay one more than the highest slot used, which
        // is 9 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order: account type label slot 8, textView4
        // slot 5, account number 4, account type 9, end date 2, fund name 6, pension fund 7, start
        // date 1. The leading 0 is the local field count, as no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // The date views are superclass fields, so their tags can only be cleared after super has
        // stored them.
        this.textViewEndDate.setTag(null);
        this.textViewStartDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 3);
        // Source ids must match the cases in _internalCallbackOnClick: mCallback16 is the start
        // date (1), mCallback17 the end date (2) and mCallback18 the button (3).
        mCallback16 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 1);
        mCallback17 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 2);
        // Called after the listeners are created, so the first pass, with flag 0x2, has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 already forces every step executeBindings
                // performs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickCallback == variableId) {
            setClickCallback((obbemex.assetconnect.nit.ui.fragments.ReportFragment.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickCallback(@Nullable obbemex.assetconnect.nit.ui.fragments.ReportFragment.Callbacks ClickCallback) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not test. The new callback still takes
            // effect because the listeners read the field on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered for observation, so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        obbemex.assetconnect.nit.ui.fragments.ReportFragment.Callbacks clickCallback = mClickCallback;
        // Listeners are attached on a full invalidation only. They read mClickCallback at click
        // time, so a later setClickCallback needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback18);
            this.textViewEndDate.setOnClickListener(mCallback17);
            this.textViewStartDate.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                boolean clickCallbackJavaLangObjectNull = false;
                // Reads the field once, so the null check and the call use the same reference even
                // if setClickCallback runs in between.
                obbemex.assetconnect.nit.ui.fragments.ReportFragment.Callbacks clickCallback = mClickCallback;

                clickCallbackJavaLangObjectNull = (clickCallback) != (null);
                if (clickCallbackJavaLangObjectNull) {
                    clickCallback.onStartDateClick();
                }
                break;
            }
            case 2: {
                boolean clickCallbackJavaLangObjectNull = false;
                obbemex.assetconnect.nit.ui.fragments.ReportFragment.Callbacks clickCallback = mClickCallback;

                clickCallbackJavaLangObjectNull = (clickCallback) != (null);
                if (clickCallbackJavaLangObjectNull) {
                    clickCallback.onEndDateClick();
                }
                break;
            }
            case 3: {
                boolean clickCallbackJavaLangObjectNull = false;
                obbemex.assetconnect.nit.ui.fragments.ReportFragment.Callbacks clickCallback = mClickCallback;

                clickCallbackJavaLangObjectNull = (clickCallback) != (null);
                if (clickCallbackJavaLangObjectNull) {
                    clickCallback.onViewReportClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickCallback
        flag 1 (0x2L): null
    flag mapping end*/
}

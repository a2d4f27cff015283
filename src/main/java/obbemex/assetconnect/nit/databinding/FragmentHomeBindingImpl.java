/*
 * Concrete home binding that shows the date and total investment strings in two text views. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * copies and clears the bits under the instance lock and updates only the text views whose bits
 * are set. No observable fields are watched, so view updates come only through the two setters or
 * invalidateAll.
 */
package obbemex.assetconnect.nit.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots for views that have no binding expression. Slots 1 and 2 are absent because the
        // constructor reads them as textViewDate and textViewTotalInvestment, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_accounts, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.layout_totalInvestment, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.fragment_container, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the date changed, 0x2 means the total investment changed and 0x4 means a
     * full rebind. It starts at -1 until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[8]
                , (android.support.constraint.Guideline) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (android.support.design.widget.TabLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewTotalInvestment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings (0x5 and 0x6), so a full rebind rewrites
            // both text views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false. A wrong value type fails on the
        // String cast.
        if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.totalInvestment == variableId) {
            setTotalInvestment((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null date is stored as is and is passed to the date text view on the next pass.
     */
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setTotalInvestment(@Nullable java.lang.String TotalInvestment) {
        this.mTotalInvestment = TotalInvestment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalInvestment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called during this pass
        // leaves bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String date = mDate;
        java.lang.String totalInvestment = mTotalInvestment;
        // True for a date change (0x1) or a full rebind (0x4). For example, if only
        // setTotalInvestment ran, the flags are 0x2 and 0x2 & 0x5 = 0, so the date view is not
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, date);
        }
        // True for a total investment change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalInvestment, totalInvestment);
        }
    }
}

/*
 * Concrete binding for activity_summary that only locates views and binds no data. It maps three
 * view ids into a fixed slot array, hands those views to the parent class and keeps a single dirty
 * bit. With no variables or observed fields, a rebind pass just clears that bit.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;

public class ActivitySummaryBindingImpl extends ActivitySummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.funddescription, 2);
        sViewsWithIds.put(R.id.fundDetailBtn, 3);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivitySummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent constructor by position: slot 3 becomes fundDetailBtn, slot 2
        // funddescription and slot 1 toolbar, matching the id table above.
        super(bindingComponent, root, 0,
            (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock keeps any bit set after this point for
            // the next pass. Once this runs, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

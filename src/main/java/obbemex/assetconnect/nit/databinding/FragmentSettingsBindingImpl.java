/*
 * Finds the two views of the settings layout once at construction, clears their binding tags and
 * marks a first pass as pending. With no variables or observed fields, each binding pass only
 * reads and zeroes the dirty flags.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import obbemex.assetconnect.nit.R;

/**
 * Binds the views of the fragment_settings layout; nothing in it is bound to data. Slot 0 is the
 * root, found by its layout tag; the change-password button fills slot 1.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index the constructor reads the button from.
        sViewsWithIds.put(R.id.button_changePassword, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size, one more than the highest slot, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0.
        super(bindingComponent, root, 0,
            (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag leaves the root's tag free for other use once the root has been
        // found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables this single bit exists only to mark the first pass as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending pass, and hasPendingBindings reports true until executeBindings
        // runs it.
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
            // Zeroing the flags is the only effect of the pass, and it ends the pending state that
            // invalidateAll began.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

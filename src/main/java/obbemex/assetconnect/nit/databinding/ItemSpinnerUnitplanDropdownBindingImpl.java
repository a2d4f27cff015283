/*
 * Binds a UnitPlan's plan name to the single TextView text1, which is the layout's root view.
 * setUnitPlan or setVariable raises bit 0x1 and invalidateAll sets bit 0x2, and each then asks for
 * a rebind. executeBindings takes a copy of the flags and clears them under the lock. It writes
 * the name, or null when no plan is set, whenever either bit was raised.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.data.models.UnitPlan;

public class ItemSpinnerUnitplanDropdownBindingImpl extends ItemSpinnerUnitplanDropdownBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSpinnerUnitplanDropdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one view is collected, and index 0 is the root, which the private constructor
        // passes on as text1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerUnitplanDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 with 0x2; because executeBindings
                // tests the mask 0x3, the text still rebinds either way.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value that is not a UnitPlan under
        // this id throws ClassCastException.
        if (BR.unitPlan == variableId) {
            setUnitPlan((UnitPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnitPlan(UnitPlan UnitPlan) {
        this.mUnitPlan = UnitPlan;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the rebind that follows sees
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unitPlan);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        UnitPlan currentUnitPlan = mUnitPlan;
        String planName = null;
        // Example: after setUnitPlan the flags are 0x1, and 0x1 & 0x3 is 0x1, so the name is read;
        // with a null plan, planName stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0 && currentUnitPlan != null) {
            planName = currentUnitPlan.getPlanName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text1, planName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitPlan
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the fund transfer confirmation dialog that copies six String properties
 * into six text views. Each setter stores its value and ORs one dirty bit, from 0x1 to 0x20, into
 * mDirtyFlags, while invalidateAll sets 0x40. requestRebind later runs executeBindings, which
 * takes and clears the flags under the object's lock and updates only the views whose mask
 * matches. setVariable is the generic entry point that routes a BR id to the typed setter.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;

public class DialogFundTransferConfirmationBindingImpl extends DialogFundTransferConfirmationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids listed here fill slots 7 to 15 of the 16-slot array. Slot 0 is the root, and
        // slots 1 to 6 hold the text-bound views, which are not listed here.
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.view_divider1, 9);
        sViewsWithIds.put(R.id.textView12From, 10);
        sViewsWithIds.put(R.id.view_divider1From, 11);
        sViewsWithIds.put(R.id.textView13, 12);
        sViewsWithIds.put(R.id.view_divider2, 13);
        sViewsWithIds.put(R.id.textView15, 14);
        sViewsWithIds.put(R.id.view_divider3, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 marks everything dirty, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public DialogFundTransferConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogFundTransferConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor. Slot 6 goes to textViewSelectedUnits and
        // slot 5 to textViewUnitTitle, not the other way round.
        super(bindingComponent, root, 0
            , (Guideline) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[13]
            , (View) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and on the six bound views once mapBindings has collected
        // them into the array.
        this.textViewAccountNum.setTag(null);
        this.textViewAccountNumFrom.setTag(null);
        this.textViewFundNameFrom.setTag(null);
        this.textViewFundNameTo.setTag(null);
        this.textViewSelectedUnits.setTag(null);
        this.textViewUnitTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 on its own is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // Each branch casts to String, so a non-String value for a known id throws
        // ClassCastException. An unknown id leaves variableSet false, and the method returns
        // false.
        if (BR.selectedUnitsDialog == variableId) {
            setSelectedUnitsDialog((String) variable);
        }
        else if (BR.unitsTitle == variableId) {
            setUnitsTitle((String) variable);
        }
        else if (BR.fundNameFromDialog == variableId) {
            setFundNameFromDialog((String) variable);
        }
        else if (BR.accountNumberDialog == variableId) {
            setAccountNumberDialog((String) variable);
        }
        else if (BR.accountNumberDialogFrom == variableId) {
            setAccountNumberDialogFrom((String) variable);
        }
        else if (BR.fundNameToDialog == variableId) {
            setFundNameToDialog((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedUnitsDialog(@Nullable String SelectedUnitsDialog) {
        // Sets bit 0x1, which together with 0x40 forms the 0x41 mask that updates
        // textViewSelectedUnits. Listeners of BR.selectedUnitsDialog are notified before the
        // rebind is queued.
        this.mSelectedUnitsDialog = SelectedUnitsDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedUnitsDialog);
        super.requestRebind();
    }
    @Override
    public void setUnitsTitle(@Nullable String UnitsTitle) {
        // Bit 0x2 pairs with mask 0x42 for textViewUnitTitle.
        this.mUnitsTitle = UnitsTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unitsTitle);
        super.requestRebind();
    }
    @Override
    public void setFundNameFromDialog(@Nullable String FundNameFromDialog) {
        // Bit 0x4 pairs with mask 0x44 for textViewFundNameFrom.
        this.mFundNameFromDialog = FundNameFromDialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fundNameFromDialog);
        super.requestRebind();
    }
    @Override
    public void setAccountNumberDialog(@Nullable String AccountNumberDialog) {
        // Bit 0x8 pairs with mask 0x48 for textViewAccountNum.
        this.mAccountNumberDialog = AccountNumberDialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountNumberDialog);
        super.requestRebind();
    }
    @Override
    public void setAccountNumberDialogFrom(@Nullable String AccountNumberDialogFrom) {
        // Bit 0x10 pairs with mask 0x50 for textViewAccountNumFrom.
        this.mAccountNumberDialogFrom = AccountNumberDialogFrom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.accountNumberDialogFrom);
        super.requestRebind();
    }
    @Override
    public void setFundNameToDialog(@Nullable String FundNameToDialog) {
        // Bit 0x20 pairs with mask 0x60 for textViewFundNameTo.
        this.mFundNameToDialog = FundNameToDialog;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fundNameToDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear the flags under the lock, so a setter that runs after this keeps its
            // bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view in this pass uses the same values.
        java.lang.String selectedUnitsDialog = mSelectedUnitsDialog;
        java.lang.String unitsTitle = mUnitsTitle;
        java.lang.String fundNameFromDialog = mFundNameFromDialog;
        java.lang.String accountNumberDialog = mAccountNumberDialog;
        java.lang.String accountNumberDialogFrom = mAccountNumberDialogFrom;
        java.lang.String fundNameToDialog = mFundNameToDialog;

        // each low bit marks one changed variable; 0x40 is set by invalidateAll
        if ((dirtyFlags & 0x48L) != 0) {
            // Example: after setAccountNumberDialog alone, dirtyFlags is 0x8. Since 0x8 & 0x48 is
            // nonzero, this view updates. 0x8 ANDed with 0x50, 0x44, 0x60, 0x41 and 0x42 gives
            // zero each time, so the other five views are left alone.
            TextViewBindingAdapter.setText(this.textViewAccountNum, accountNumberDialog);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAccountNumFrom, accountNumberDialogFrom);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFundNameFrom, fundNameFromDialog);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFundNameTo, fundNameToDialog);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.textViewSelectedUnits, selectedUnitsDialog);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.textViewUnitTitle, unitsTitle);
        }
    }
}

/*
 * Shows four strings of a transaction confirmation (account number, fund name, unit title and
 * selected units) in four TextViews. Each setter stores its string, marks its bit, notifies
 * observers of that property and schedules a rebind, and setVariable routes a BR id to the
 * matching setter. executeBindings then takes the flags and clears them under the lock, and it
 * writes only the views whose mask meets those flags. Several setter calls made before one pass
 * therefore cost one write per changed view.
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

/**
 * Keeps one dirty bit per variable, from 0x1 to 0x8, plus 0x10 for a full refresh.
 * executeBindings rewrites only the TextViews whose bits are set.
 */
public class DialogTransactionConfirmationBindingImpl extends DialogTransactionConfirmationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Static views take slots 5 to 9. Slots 1 to 4 belong to the four text views that receive
        // variables, and those are located without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.view_divider1, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.view_divider2, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the binding is pending from construction; the constructor's
     * invalidateAll then narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1;

    public DialogTransactionConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, 4 bound text views and 5 static views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogTransactionConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // textViewSelectedUnits is slot 4 but textViewUnitTitle is slot 3.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, the four bound TextViews were found by their layout tags, and those tags
        // are cleared once the views are mapped. The static views, which were found by id, are
        // left as they are.
        this.textViewAccountNum.setTag(null);
        this.textViewFundNameDialog.setTag(null);
        this.textViewSelectedUnits.setTag(null);
        this.textViewUnitTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits, so every mask in executeBindings
                // includes it and the first pass writes all four views.
                mDirtyFlags = 0x10L;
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
        // For any of these four ids, a value that is not a String throws ClassCastException. An
        // unknown id changes nothing and returns false.
        if (BR.selectedUnitsDialog == variableId) {
            setSelectedUnitsDialog((String) variable);
        }
        else if (BR.unitsTitle == variableId) {
            setUnitsTitle((String) variable);
        }
        else if (BR.fundNameDialog == variableId) {
            setFundNameDialog((String) variable);
        }
        else if (BR.accountNumberDialog == variableId) {
            setAccountNumberDialog((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedUnitsDialog(@Nullable String SelectedUnitsDialog) {
        // The field is written before the bit is set under the lock, so a pass that takes the bit
        // also reads the new string. notifyPropertyChanged then tells observers of this binding
        // that selectedUnitsDialog changed.
        this.mSelectedUnitsDialog = SelectedUnitsDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedUnitsDialog);
        super.requestRebind();
    }
    @Override
    public void setUnitsTitle(@Nullable String UnitsTitle) {
        this.mUnitsTitle = UnitsTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unitsTitle);
        super.requestRebind();
    }
    @Override
    public void setFundNameDialog(@Nullable String FundNameDialog) {
        this.mFundNameDialog = FundNameDialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fundNameDialog);
        super.requestRebind();
    }
    @Override
    public void setAccountNumberDialog(@Nullable String AccountNumberDialog) {
        this.mAccountNumberDialog = AccountNumberDialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accountNumberDialog);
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
            // Resetting the flags inside the lock means that a setter called during this pass sets
            // its bit again and requests another rebind, so the change it makes is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String selectedUnitsDialog = mSelectedUnitsDialog;
        java.lang.String unitsTitle = mUnitsTitle;
        java.lang.String fundNameDialog = mFundNameDialog;
        java.lang.String accountNumberDialog = mAccountNumberDialog;

        // each low bit marks one changed variable; 0x10 is set by invalidateAll
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAccountNum, accountNumberDialog);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFundNameDialog, fundNameDialog);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Bit 0x1 belongs to selectedUnitsDialog and bit 0x2 to unitsTitle, so the masks here
            // follow each view's own variable, not the order of the views.
            TextViewBindingAdapter.setText(this.textViewSelectedUnits, selectedUnitsDialog);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.textViewUnitTitle, unitsTitle);
        }
    }
}

/*
 * Binds one Account to a list item. The root layout and two text views are found through their
 * binding tags, and each pass writes the account's folio number and portfolio investment value
 * into them. setAccount sets a dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits under the object lock, then refreshes both texts when either the account bit or
 * the full-refresh bit is set.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import obbemex.assetconnect.nit.BR;

public class ItemListAccountBindingImpl extends ItemListAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found by its binding tag and no other view needs lookup
        // by id.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemListAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each binding tag after lookup; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass because the 0x3 mask in executeBindings
                // includes it.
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
        if (BR.account == variableId) {
            setAccount((obbemex.assetconnect.nit.data.models.Account) variable);
        }
        else {
            // Unknown ids return false, so generic callers see the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(obbemex.assetconnect.nit.data.models.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x1 also falls within mask 0x3. An account set before the first pass simply
            // merges with the pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setAccount arriving during the
            // pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        obbemex.assetconnect.nit.data.models.Account account = mAccount;
        java.lang.String accountPortfolioInvestmentValue = null;
        java.lang.String accountFolioNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves both strings null, so both texts are emptied instead of
                // showing the previous account.
                if (account != null) {
                    // read account.portfolioInvestmentValue
                    accountPortfolioInvestmentValue = account.getPortfolioInvestmentValue();
                    // read account.folioNumber
                    accountFolioNumber = account.getFolioNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 shows the folio number and slot 2 the portfolio investment value.
            TextViewBindingAdapter.setText(this.mboundView1, accountFolioNumber);
            TextViewBindingAdapter.setText(this.mboundView2, accountPortfolioInvestmentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}

package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import obbemex.assetconnect.nit.BR;

public class ItemListFundPriceBindingImpl extends ItemListFundPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. All five are found by layout tag in slots 0 to 4; the
        // two price labels carry no id and stay out of the binding.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemListFundPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListFundPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The 0x3 mask includes it, so all four texts refresh.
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
        if (BR.fundPrice == variableId) {
            setFundPrice((obbemex.assetconnect.nit.data.models.FundNavPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFundPrice(obbemex.assetconnect.nit.data.models.FundNavPrice FundPrice) {
        this.mFundPrice = FundPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fundPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setFundPrice call during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        obbemex.assetconnect.nit.data.models.FundNavPrice fundPrice = mFundPrice;
        java.lang.String fundPriceFundName = null;
        java.lang.String fundPricePriceDate = null;
        java.lang.String fundPriceOfferPrice = null;
        java.lang.String fundPriceFundRedPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null fundPrice leaves all four strings null, which clears the four text views.
                if (fundPrice != null) {
                    // read fundPrice.fundName
                    fundPriceFundName = fundPrice.getFundName();
                    // read fundPrice.priceDate
                    fundPricePriceDate = fundPrice.getPriceDate();
                    // read fundPrice.offerPrice
                    fundPriceOfferPrice = fundPrice.getOfferPrice();
                    // read fundPrice.fundRedPrice
                    fundPriceFundRedPrice = fundPrice.getFundRedPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 shows the fund name, slot 2 the price date, slot 3 the offer price and slot 4
            // the redemption price.
            TextViewBindingAdapter.setText(this.mboundView1, fundPriceFundName);
            TextViewBindingAdapter.setText(this.mboundView2, fundPricePriceDate);
            TextViewBindingAdapter.setText(this.mboundView3, fundPriceOfferPrice);
            TextViewBindingAdapter.setText(this.mboundView4, fundPriceFundRedPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): fundPrice
        flag 1 (0x2L): null
    flag mapping end*/
}

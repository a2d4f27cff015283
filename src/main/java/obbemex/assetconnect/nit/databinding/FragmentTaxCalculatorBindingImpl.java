/*
 * Locates the tax calculator layout's views once and keeps a bit set of which inputs changed. On
 * each binding pass it copies strings from the Tax model and its mutual fund and pension fund
 * calculations into eleven text views. The callback and tax setters set a bit and call
 * requestRebind; executeBindings later takes and clears the bits under the object lock and updates
 * only what those bits cover. The submit button's single click listener is attached on the full
 * pass and forwards to whatever callback is current at the moment of the click.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;

/**
 * Implements the Listener interface so the one OnClickListener instance created in the constructor
 * can route clicks back here by source id.
 */
public class FragmentTaxCalculatorBindingImpl extends FragmentTaxCalculatorBinding implements obbemex.assetconnect.nit.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that have an id but no
     * binding expression. Slots 0 to 12 are found through the layout's binding tags instead. Each
     * slot number must be unique and below 36.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup1, 13);
        sViewsWithIds.put(R.id.radio1, 14);
        sViewsWithIds.put(R.id.radio2, 15);
        sViewsWithIds.put(R.id.guideline1, 16);
        sViewsWithIds.put(R.id.textView1, 17);
        sViewsWithIds.put(R.id.editText_monthlyIncome, 18);
        sViewsWithIds.put(R.id.textView2, 19);
        sViewsWithIds.put(R.id.spinner_investmentIn, 20);
        sViewsWithIds.put(R.id.textView_age, 21);
        sViewsWithIds.put(R.id.spinner_age, 22);
        sViewsWithIds.put(R.id.textView_investmentInMutual, 23);
        sViewsWithIds.put(R.id.editText_investmentMutual, 24);
        sViewsWithIds.put(R.id.textView_investmentInPension, 25);
        sViewsWithIds.put(R.id.editText_investmentPension, 26);
        sViewsWithIds.put(R.id.relativeLayout, 27);
        sViewsWithIds.put(R.id.resetBtn, 28);
        sViewsWithIds.put(R.id.container_main, 29);
        sViewsWithIds.put(R.id.textView3, 30);
        sViewsWithIds.put(R.id.container_Mutual, 31);
        sViewsWithIds.put(R.id.textView_mutualDisclaimer, 32);
        sViewsWithIds.put(R.id.container_Pension, 33);
        sViewsWithIds.put(R.id.textView_pensionDisclaimer, 34);
        sViewsWithIds.put(R.id.textView_savingsHeading, 35);
    }
    // views
    private final NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once, filling a 36-entry array by tag and by the id
     * table above. The private constructor then takes every view from that array.
     */
    public FragmentTaxCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentTaxCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Then each
        // slot is cast to its view type in the parent constructor's declared order. These slot
        // numbers must agree with sViewsWithIds and the layout tags; otherwise a
        // ClassCastException follows, or a field points at the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[18]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.EditText) bindings[22]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find the bound views, so those markers
        // do not stay on the views.
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAnnualIncome.setTag(null);
        this.textViewInvestmentRequiredMutual.setTag(null);
        this.textViewInvestmentRequiredPension.setTag(null);
        this.textViewInvestmentTaxMutual.setTag(null);
        this.textViewInvestmentTaxPension.setTag(null);
        this.textViewMaxTaxMutual.setTag(null);
        this.textViewMaxTaxPension.setTag(null);
        this.textViewMonthlyIncome.setTag(null);
        this.textViewSavings.setTag(null);
        this.textViewWishToInvestMutual.setTag(null);
        this.textViewWishToInvestPension.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that root view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 1);
        // mCallback7 is assigned just before this, so the full pass that installs it on the submit
        // button never sees null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, not all three bits. Both masks in executeBindings (0x6 and
                // 0x4) include 0x4, so this alone refreshes every text and reattaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the pass
        // merge into one through the OR-ed bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: from a setter or invalidateAll until the pass that zeroes
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so generic callers know the value
        // was not taken. A value of the wrong type for callback or tax fails with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((obbemex.assetconnect.nit.ui.fragments.TaxCalculatorFragment.Callbacks) variable);
        }
        else if (BR.tax == variableId) {
            setTax((obbemex.assetconnect.nit.data.models.Tax) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(obbemex.assetconnect.nit.ui.fragments.TaxCalculatorFragment.Callbacks Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new callback redraws nothing. The
            // click handler reads mCallback at click time, which is enough for the change to take
            // effect.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own bindable properties. This is separate from the
        // view refresh requested next.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setTax(obbemex.assetconnect.nit.data.models.Tax Tax) {
        this.mTax = Tax;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6 but not 0x4. Example: after setTax alone, dirtyFlags
            // is 0x2; 0x2 & 0x6 is 2, so all eleven texts are reset, and 0x2 & 0x4 is 0, so the
            // button is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tax);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the flags under the same lock the setters use. A setter that runs
            // while the views below are being updated sets a fresh bit and requests another pass,
            // so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, so any missing level of the model reaches setText as null. That
        // happens for a null tax or a null nested calculation, and it empties the matching text
        // view instead of keeping an old value.
        obbemex.assetconnect.nit.ui.fragments.TaxCalculatorFragment.Callbacks callback = mCallback;
        java.lang.String mutualFundTaxCalculationMaxTaxCredit = null;
        java.lang.String mutualFundTaxCalculationInvestmentAmount = null;
        java.lang.String mutualFundTaxCalculationInvestmentTaxCredit = null;
        java.lang.String taxAnnualTaxPayable = null;
        java.lang.String taxTotalTaxCredit = null;
        obbemex.assetconnect.nit.data.models.Tax tax = mTax;
        java.lang.String pensionFundTaxCalculationMaxTaxCreditInvestment = null;
        java.lang.String pensionFundTaxCalculationMaxTaxCredit = null;
        java.lang.String mutualFundTaxCalculationMaxTaxCreditInvestment = null;
        obbemex.assetconnect.nit.data.models.PensionFundTaxCalculation pensionFundTaxCalculation = null;
        java.lang.String taxAnnualIncome = null;
        java.lang.String pensionFundTaxCalculationInvestmentTaxCredit = null;
        obbemex.assetconnect.nit.data.models.MutualFundTaxCalculation mutualFundTaxCalculation = null;
        java.lang.String pensionFundTaxCalculationInvestmentAmount = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null Tax leaves all five top-level values null, including both nested
                // calculations, so every result text is cleared.
                if (tax != null) {
                    // read tax.annualTaxPayable
                    taxAnnualTaxPayable = tax.getAnnualTaxPayable();
                    // read tax.totalTaxCredit
                    taxTotalTaxCredit = tax.getTotalTaxCredit();
                    // read tax.mutualFundTaxCalculation
                    mutualFundTaxCalculation = tax.getMutualFundTaxCalculation();
                    // read tax.annualIncome
                    taxAnnualIncome = tax.getAnnualIncome();
                    // read tax.pensionFundTaxCalculation
                    pensionFundTaxCalculation = tax.getPensionFundTaxCalculation();
                }


                // Checked on its own because the mutual fund part may be absent while the Tax is
                // present. In that case only its four texts go empty.
                if (mutualFundTaxCalculation != null) {
                    // read tax.mutualFundTaxCalculation.maxTaxCredit
                    mutualFundTaxCalculationMaxTaxCredit = mutualFundTaxCalculation.getMaxTaxCredit();
                    // read tax.mutualFundTaxCalculation.investmentAmount
                    mutualFundTaxCalculationInvestmentAmount = mutualFundTaxCalculation.getInvestmentAmount();
                    // read tax.mutualFundTaxCalculation.investmentTaxCredit
                    mutualFundTaxCalculationInvestmentTaxCredit = mutualFundTaxCalculation.getInvestmentTaxCredit();
                    // read tax.mutualFundTaxCalculation.maxTaxCreditInvestment
                    mutualFundTaxCalculationMaxTaxCreditInvestment = mutualFundTaxCalculation.getMaxTaxCreditInvestment();
                }


                // Same rule for the pension fund part: a null calculation empties only the four
                // pension texts.
                if (pensionFundTaxCalculation != null) {
                    // read tax.pensionFundTaxCalculation.maxTaxCreditInvestment
                    pensionFundTaxCalculationMaxTaxCreditInvestment = pensionFundTaxCalculation.getMaxTaxCreditInvestment();
                    // read tax.pensionFundTaxCalculation.maxTaxCredit
                    pensionFundTaxCalculationMaxTaxCredit = pensionFundTaxCalculation.getMaxTaxCredit();
                    // read tax.pensionFundTaxCalculation.investmentTaxCredit
                    pensionFundTaxCalculationInvestmentTaxCredit = pensionFundTaxCalculation.getInvestmentTaxCredit();
                    // read tax.pensionFundTaxCalculation.investmentAmount
                    pensionFundTaxCalculationInvestmentAmount = pensionFundTaxCalculation.getInvestmentAmount();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the full pass from invalidateAll. The listener object never changes, so
            // later passes skip it.
            this.buttonSubmit.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All eleven texts are set together whenever the tax bit or the full bit is set, even
            // if only one value changed. TextViewBindingAdapter.setText skips the update when the
            // new text equals the current one.
            TextViewBindingAdapter.setText(this.textViewAnnualIncome, taxAnnualIncome);
            TextViewBindingAdapter.setText(this.textViewInvestmentRequiredMutual, mutualFundTaxCalculationMaxTaxCreditInvestment);
            TextViewBindingAdapter.setText(this.textViewInvestmentRequiredPension, pensionFundTaxCalculationMaxTaxCreditInvestment);
            TextViewBindingAdapter.setText(this.textViewInvestmentTaxMutual, mutualFundTaxCalculationInvestmentTaxCredit);
            TextViewBindingAdapter.setText(this.textViewInvestmentTaxPension, pensionFundTaxCalculationInvestmentTaxCredit);
            TextViewBindingAdapter.setText(this.textViewMaxTaxMutual, mutualFundTaxCalculationMaxTaxCredit);
            TextViewBindingAdapter.setText(this.textViewMaxTaxPension, pensionFundTaxCalculationMaxTaxCredit);
            // The view held as textViewMonthlyIncome receives the Tax annual tax payable string.
            TextViewBindingAdapter.setText(this.textViewMonthlyIncome, taxAnnualTaxPayable);
            // The view held as textViewSavings receives the total tax credit.
            TextViewBindingAdapter.setText(this.textViewSavings, taxTotalTaxCredit);
            TextViewBindingAdapter.setText(this.textViewWishToInvestMutual, mutualFundTaxCalculationInvestmentAmount);
            TextViewBindingAdapter.setText(this.textViewWishToInvestPension, pensionFundTaxCalculationInvestmentAmount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        obbemex.assetconnect.nit.ui.fragments.TaxCalculatorFragment.Callbacks callback = mCallback;



        // sourceId is not checked because mCallback7, created with id 1, is the only listener
        // routed here. The callback is read at click time, so a click before setCallback, or after
        // it is set to null, does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): tax
        flag 2 (0x4L): null
    flag mapping end*/
}

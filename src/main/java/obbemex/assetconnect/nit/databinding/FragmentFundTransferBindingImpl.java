/*
 * Connects the fund transfer layout's views to a single FundTransferFragment.Callbacks variable.
 * The constructor collects the view tree into 37 slots, passes those views to the parent class,
 * creates two click listeners and calls invalidateAll so that the first executeBindings pass wires
 * everything. setCallback stores the callback, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the instance lock and attaches the click
 * listeners and a text watcher. A click arrives in _internalCallbackOnClick with source id 1 or 2
 * and is forwarded only when a callback is set.
 */
package obbemex.assetconnect.nit.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;

public class FragmentFundTransferBindingImpl extends FragmentFundTransferBinding implements obbemex.assetconnect.nit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 to 3 are not listed; the
        // constructor reads them as the root ScrollView and the three views whose tags it clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textView_accountNumber, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView_fundFrom, 7);
        sViewsWithIds.put(R.id.tvFundFrom, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.textView_unitClassFrom, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.textView_plan, 12);
        sViewsWithIds.put(R.id.textViewAccountFrom, 13);
        sViewsWithIds.put(R.id.textView_FromAccount, 14);
        sViewsWithIds.put(R.id.tvToAccount, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.textView_fundTo, 17);
        sViewsWithIds.put(R.id.textView8, 18);
        sViewsWithIds.put(R.id.textView_unitClassTo, 19);
        sViewsWithIds.put(R.id.textView9, 20);
        sViewsWithIds.put(R.id.textView_planTo, 21);
        sViewsWithIds.put(R.id.textView10, 22);
        sViewsWithIds.put(R.id.textView_electronicUnits, 23);
        sViewsWithIds.put(R.id.textView11, 24);
        sViewsWithIds.put(R.id.textView_amount, 25);
        sViewsWithIds.put(R.id.guideline1, 26);
        sViewsWithIds.put(R.id.radioGroup1, 27);
        sViewsWithIds.put(R.id.radio1, 28);
        sViewsWithIds.put(R.id.radio2, 29);
        sViewsWithIds.put(R.id.radio3, 30);
        sViewsWithIds.put(R.id.textView_approxAmount, 31);
        sViewsWithIds.put(R.id.textView_approxUnits, 32);
        sViewsWithIds.put(R.id.editText_pinCode, 33);
        sViewsWithIds.put(R.id.linearLayout1, 34);
        sViewsWithIds.put(R.id.checkBox, 35);
        sViewsWithIds.put(R.id.textView_terms, 36);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text-change adapter created the first time executeBindings sees a non-null callback and kept
     * after that; later passes only change which callback it points at.
     */
    private OnTextChangedImpl mOnTextChanged;
    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Pending work as bits: 0x1 means the callback changed and 0x2 means a full rebind. It starts
     * as -1, with every bit set, until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentFundTransferBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the number of slots to collect, which is the highest index used (36) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentFundTransferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed local fields; none are observed, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.CheckBox) bindings[35]
                , (android.widget.EditText) bindings[33]
                , (android.widget.EditText) bindings[1]
                , (android.support.constraint.Guideline) bindings[26]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioGroup) bindings[27]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[23]
                , (android.widget.Spinner) bindings[14]
                , (android.widget.Spinner) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Spinner) bindings[12]
                , (android.widget.Spinner) bindings[21]
                , (android.widget.TextView) bindings[36]
                , (android.widget.Spinner) bindings[10]
                , (android.widget.Spinner) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
        );
        // These tags were binding markers read by mapBindings; once the views have been collected,
        // the tags are cleared to null.
        this.buttonSubmit.setTag(null);
        this.editTextUnitBalance.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewGeneratePin.setTag(null);
        // Tags the root view with this binding so that the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 2);
        mCallback14 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 1);
        // Without this full invalidation, the click listeners would never be attached, because
        // executeBindings sets them only under bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, because 0x2 alone passes every test in
            // executeBindings: 0x2 & 0x3 and 0x2 & 0x2 are both nonzero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The callback is the only variable this binding knows; any other id returns false so the
        // caller can tell that nothing was set.
        if (BR.callback == variableId) {
            setCallback((obbemex.assetconnect.nit.ui.fragments.FundTransferFragment.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the rebind requested afterwards reads
     * the new value. Passing null still marks bit 0x1, and the next pass installs no text handler.
     */
    public void setCallback(@Nullable obbemex.assetconnect.nit.ui.fragments.FundTransferFragment.Callbacks Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        obbemex.assetconnect.nit.ui.fragments.FundTransferFragment.Callbacks callback = mCallback;
        OnTextChangedImpl callbackOnTextChanged = null;
        // True for a callback change or a full rebind. For example, after setCallback only, 0x1 &
        // 0x3 = 0x1, so the text adapter is refreshed while the 0x2-only click block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (callback != null) {
                    // read callback::onTextChanged
                    this.mOnTextChanged = ((this.mOnTextChanged == null) ? (this.mOnTextChanged = new OnTextChangedImpl()) : this.mOnTextChanged);
                    // For a non-null callback, setValue returns the adapter itself. When the
                    // callback is null, this branch is skipped and callbackOnTextChanged stays
                    // null.
                    callbackOnTextChanged = this.mOnTextChanged.setValue(callback);
                }
        }
        // The click listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSubmit.setOnClickListener(mCallback15);
            this.textViewGeneratePin.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Only the on-text-changed hook is supplied, and the before, after and inverse
                // handlers are null. When callbackOnTextChanged is null, no text change reaches
                // any callback.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUnitBalance, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, callbackOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Both click listeners report here. The callback is read once into a local, so a concurrent
     * setCallback cannot turn it null between the check and the call. A click made while no
     * callback is set is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from mCallback15, the submit button listener.
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                obbemex.assetconnect.nit.ui.fragments.FundTransferFragment.Callbacks callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback::onSubmitClick()
                    callback.onSubmitClick();
                }
                break;
            }
            // Source id 1 comes from mCallback14, the generate-pin view listener.
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull1 = false;
                // callback
                obbemex.assetconnect.nit.ui.fragments.FundTransferFragment.Callbacks callback1 = mCallback;
                // callback != null
                callbackJavaLangObjectNull1 = (callback1) != (null);
                if (callbackJavaLangObjectNull1) {
                    // callback::onGeneratePinClick()
                    callback1.onGeneratePinClick();
                }
                break;
            }
        }
    }
    /**
     * Lets a single installed listener object be pointed at a new callback without replacing it on
     * the view.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private obbemex.assetconnect.nit.ui.fragments.FundTransferFragment.Callbacks value;
        public OnTextChangedImpl setValue(obbemex.assetconnect.nit.ui.fragments.FundTransferFragment.Callbacks value) {
            this.value = value;
            // Returning null for a null callback makes the binding install no handler at all, so
            // onTextChanged is never reached with a null target.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
            // value is non-null whenever this instance is installed, because setValue(null)
            // returns null instead of this.
            this.value.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}

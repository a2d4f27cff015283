/*
 * Connects the clickable views of the purchase layout to the Callbacks object held by the binding.
 * A static table maps view ids to slots in the array that mapBindings fills. The constructor casts
 * those slots into the parent's view fields, creates five click listeners that each carry a
 * numeric id, and schedules a first bind. executeBindings attaches the listeners when the
 * full-bind bit is set. Each click then arrives in _internalCallbackOnClick, which switches on the
 * id and forwards to the current callback. A long bit mask, guarded by synchronized blocks,
 * records between setters and bind passes which parts still need binding.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;

public class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding implements obbemex.assetconnect.nit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Slots 0 to 5 are not listed because
     * those views are found by their binding tags instead. The highest index, 38, is why
     * mapBindings is asked for 39 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 6);
        sViewsWithIds.put(R.id.textView_accountNumber, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView_fundName, 9);
        sViewsWithIds.put(R.id.textView113, 10);
        sViewsWithIds.put(R.id.textView_fundBank, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.textView_unitClass, 13);
        sViewsWithIds.put(R.id.textView114, 14);
        sViewsWithIds.put(R.id.textView_fundAccount, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.textView_plan, 17);
        sViewsWithIds.put(R.id.textView13, 18);
        sViewsWithIds.put(R.id.textView_paymentMode, 19);
        sViewsWithIds.put(R.id.textView5, 20);
        sViewsWithIds.put(R.id.editText_amount, 21);
        sViewsWithIds.put(R.id.textView6, 22);
        sViewsWithIds.put(R.id.editText_bankName, 23);
        sViewsWithIds.put(R.id.textView15, 24);
        sViewsWithIds.put(R.id.editText_bankAccount, 25);
        sViewsWithIds.put(R.id.textView16, 26);
        sViewsWithIds.put(R.id.editText_chequeNo, 27);
        sViewsWithIds.put(R.id.textView17, 28);
        sViewsWithIds.put(R.id.guideline1, 29);
        sViewsWithIds.put(R.id.editText_pinCode, 30);
        sViewsWithIds.put(R.id.llPicker, 31);
        sViewsWithIds.put(R.id.textView18, 32);
        sViewsWithIds.put(R.id.textView19, 33);
        sViewsWithIds.put(R.id.button_chooseFile, 34);
        sViewsWithIds.put(R.id.imageView_paymentProof, 35);
        sViewsWithIds.put(R.id.linearLayout1, 36);
        sViewsWithIds.put(R.id.checkBox, 37);
        sViewsWithIds.put(R.id.textView_terms, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is built in the constructor with the id that _internalCallbackOnClick switches
     * on, and the field suffix is one higher than that id: mCallback4 carries id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point used after inflation. mapBindings walks root and returns the 39-slot
     * array that the private constructor indexes into.
     */
    public FragmentPurchaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the sViewsWithIds table or the tag slots 0 to 5. For
        // example, editTextAmount comes from slot 21 because R.id.editText_amount was put at 21.
        // The casts follow the parent constructor's parameter order, so reordering either side
        // breaks the assignment.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[30]
            , (android.support.constraint.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Spinner) bindings[13]
            );
        // These six views were located by their tags rather than by id, so the tags are cleared
        // once the references are held.
        this.buttonSubmit.setTag(null);
        this.ivDeposit.setTag(null);
        this.ivPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewChequeDate.setTag(null);
        this.textViewGeneratePin.setTag(null);
        // Records this binding on the root view so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 5);
        mCallback4 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 3);
        mCallback2 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 1);
        mCallback5 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 4);
        mCallback3 = new obbemex.assetconnect.nit.generated.callback.OnClickListener(this, 2);
        // Sets the full-bind bit and requests a rebind, so the five listeners are attached on the
        // next bind pass even if no callback is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2, the full-bind bit; 0x1 marks a
                // callback change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do, including a lone 0x1 left by
            // setCallback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.callback; any other id leaves the binding unchanged and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.callback == variableId) {
            setCallback((obbemex.assetconnect.nit.ui.fragments.PurchaseFragment.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable obbemex.assetconnect.nit.ui.fragments.PurchaseFragment.Callbacks Callback) {
        // The field is written before the flag. Click handlers read mCallback at click time, so a
        // new callback already receives clicks before the rebind runs.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so flags that a setter sets during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        obbemex.assetconnect.nit.ui.fragments.PurchaseFragment.Callbacks callback = mCallback;
        // Only the full-bind bit attaches listeners. Example: the first pass sees 0x2 and attaches
        // all five; a later setCallback alone gives 0x1 and skips this block, which is harmless
        // because the listeners look up mCallback when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSubmit.setOnClickListener(mCallback6);
            this.ivDeposit.setOnClickListener(mCallback5);
            this.ivPayment.setOnClickListener(mCallback4);
            this.textViewChequeDate.setOnClickListener(mCallback2);
            this.textViewGeneratePin.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 is the cheque date
        // text, 2 generate pin, 3 the payment image, 4 the deposit image and 5 submit.
        switch(sourceId) {
            case 1: {
                boolean callbackJavaLangObjectNull = false;
                obbemex.assetconnect.nit.ui.fragments.PurchaseFragment.Callbacks callback = mCallback;

                // True when a callback is set; a click that arrives while mCallback is null does
                // nothing.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onCheckDateClick();
                }
                break;
            }
            case 5: {
                boolean callbackJavaLangObjectNull = false;
                obbemex.assetconnect.nit.ui.fragments.PurchaseFragment.Callbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onSubmitClick();
                }
                break;
            }
            case 4: {
                boolean callbackJavaLangObjectNull = false;
                obbemex.assetconnect.nit.ui.fragments.PurchaseFragment.Callbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // The deposit image (id 4) passes true and the payment image (id 3) passes
                    // false, so both share onChooseFileClick and the flag tells the handler which
                    // one was tapped.
                    callback.onChooseFileClick(true);
                }
                break;
            }
            case 3: {
                boolean callbackJavaLangObjectNull = false;
                obbemex.assetconnect.nit.ui.fragments.PurchaseFragment.Callbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onChooseFileClick(false);
                }
                break;
            }
            case 2: {
                boolean callbackJavaLangObjectNull = false;
                obbemex.assetconnect.nit.ui.fragments.PurchaseFragment.Callbacks callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onGeneratePinClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}

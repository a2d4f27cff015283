/*
 * Implements the change-password binding: it locates the layout's views, attaches one click
 * listener to the submit button, and forwards each click to whatever ClickCallbacks is set at that
 * moment. Its state is a dirty-flag word guarded by synchronized(this); setClickCallback and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before acting. Because the listener looks up mClickCallback on every click, swapping the
 * callback needs no reattachment.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.generated.callback.OnClickListener;
import obbemex.assetconnect.nit.ui.activities.ChangePasswordActivity;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1, the submit
        // button, is located by its tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText_oldPassword, 2);
        sViewsWithIds.put(R.id.editText_newPassword, 3);
        sViewsWithIds.put(R.id.editText_confirmPassword, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the submit button and the three password fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 2 follow the parent constructor's confirm, new, old parameter order, not the
        // order of the id map.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[2]
            );
        // Clears the tag used to locate the button and the root while mapping.
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the whole-layout bit, which is the bit executeBindings checks
                // before attaching the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickCallback is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.clickCallback == variableId) {
            setClickCallback((ChangePasswordActivity.ClickCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickCallback(@Nullable ChangePasswordActivity.ClickCallbacks ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // Bit 0 marks the callback dirty, but executeBindings does nothing for that bit alone
            // because clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that flags set by another thread during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordActivity.ClickCallbacks clickCallback = mClickCallback;
        // Example: after only setClickCallback the flags are 0x1 and this is skipped; after
        // invalidateAll they are 0x2 and the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonSubmit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickCallback
        ChangePasswordActivity.ClickCallbacks clickCallback = mClickCallback;
        // clickCallback != null
        boolean clickCallbackJavaLangObjectNull = false;



        // With no callback set, the click is dropped without effect.
        clickCallbackJavaLangObjectNull = (clickCallback) != (null);
        if (clickCallbackJavaLangObjectNull) {



            clickCallback.onSubmitClick();
        }
    }
    // Listeners
    private final OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickCallback
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the home binding by locating fourteen views (thirteen by id, plus the RelativeLayout root
 * kept privately as mboundView0) and handing thirteen of them to the abstract parent. A single
 * dirty bit is set at construction and by invalidateAll, and executeBindings only clears it, since
 * this binding has no values to push into the views.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 13; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jsinvestmentBtn, 1);
        sViewsWithIds.put(R.id.buttonLogin, 2);
        sViewsWithIds.put(R.id.marketLbl, 3);
        sViewsWithIds.put(R.id.fundsLbl, 4);
        sViewsWithIds.put(R.id.newsLbl, 5);
        sViewsWithIds.put(R.id.bottomview, 6);
        sViewsWithIds.put(R.id.facebookImg, 7);
        sViewsWithIds.put(R.id.linkedinImg, 8);
        sViewsWithIds.put(R.id.twitterImg, 9);
        sViewsWithIds.put(R.id.gooleImg, 10);
        sViewsWithIds.put(R.id.phonebtn, 11);
        sViewsWithIds.put(R.id.smsbtn, 12);
        sViewsWithIds.put(R.id.mailbtn, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 leaves room for the highest mapped slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (bottomview, buttonLogin, facebookImg,
        // ...), so slot numbers appear out of sequence; for example, gooleImg takes slot 10 though
        // it is the fifth argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (Button) bindings[2]
            , (ImageView) bindings[7]
            , (Button) bindings[4]
            , (ImageView) bindings[10]
            , (Button) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[13]
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[9]
            );
        // The root is kept here, not in the parent, and its locating tag is cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while the single dirty bit is set.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched (the local field count passed up
        // is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; nothing else follows because there are no
        // views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

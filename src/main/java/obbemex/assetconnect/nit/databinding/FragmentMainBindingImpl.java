/*
 * Builds the binding for the fragment_main layout. The public constructor has mapBindings fill a
 * 30-slot array from the id table, and the private constructor hands those views to the
 * FragmentMainBinding fields and keeps the root itself. It then clears the root's tag, attaches
 * this binding to the root and calls invalidateAll, which sets the dirty flag and asks for a
 * rebind. When that rebind runs, executeBindings clears the flag, and hasPendingBindings reports
 * false until the next invalidateAll. The dirty flag is read and written only under this object's
 * lock.
 */
package obbemex.assetconnect.nit.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import obbemex.assetconnect.nit.R;

/**
 * Binds no variables. The 29 views of fragment_main are found by id once in the constructor, and
 * executeBindings only clears the dirty flag.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    /**
     * Stays null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by id, in slots 1 to 29 in layout order. Slot 0 is the root
        // LinearLayout, found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upperlayout, 1);
        sViewsWithIds.put(R.id.llNews, 2);
        sViewsWithIds.put(R.id.llMarket, 3);
        sViewsWithIds.put(R.id.llProducts, 4);
        sViewsWithIds.put(R.id.centerlayout, 5);
        sViewsWithIds.put(R.id.llPickfund, 6);
        sViewsWithIds.put(R.id.llLogin, 7);
        sViewsWithIds.put(R.id.ivLogin, 8);
        sViewsWithIds.put(R.id.tvLogin, 9);
        sViewsWithIds.put(R.id.llReports, 10);
        sViewsWithIds.put(R.id.lowerlayout, 11);
        sViewsWithIds.put(R.id.llNav, 12);
        sViewsWithIds.put(R.id.tvNav, 13);
        sViewsWithIds.put(R.id.llBranches, 14);
        sViewsWithIds.put(R.id.tvBranches, 15);
        sViewsWithIds.put(R.id.llLearning, 16);
        sViewsWithIds.put(R.id.tvLearning, 17);
        sViewsWithIds.put(R.id.llChat, 18);
        sViewsWithIds.put(R.id.llCalculator, 19);
        sViewsWithIds.put(R.id.tvCalculator, 20);
        sViewsWithIds.put(R.id.llSettings, 21);
        sViewsWithIds.put(R.id.llAboutUs, 22);
        sViewsWithIds.put(R.id.space, 23);
        sViewsWithIds.put(R.id.bottomview, 24);
        sViewsWithIds.put(R.id.llContactUs, 25);
        sViewsWithIds.put(R.id.llPhone, 26);
        sViewsWithIds.put(R.id.llSms, 27);
        sViewsWithIds.put(R.id.llMail, 28);
        sViewsWithIds.put(R.id.llFollowUs, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root plus the 29 views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the field order of FragmentMainBinding, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is cast to LinearLayout, so if the root of fragment_main is any other view type
        // this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then stores this
        // binding on the root so that a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because requestRebind may schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, since any nonzero value
                // counts as a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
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
        // Returns false because 0 was passed to super as the local field count, so no observable
        // field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flag under one lock means a concurrent invalidateAll either
        // lands before the copy or leaves its bit set for a later pass.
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

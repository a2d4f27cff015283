/*
 * Builds the dashboard binding by locating eight views, seven by id and the root as slot 0, and
 * passing them to the abstract parent. It tracks a single dirty bit, set at construction and by
 * invalidateAll; executeBindings clears it without touching any view, since this binding has no
 * values to push into the views.
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import obbemex.assetconnect.nit.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 7 of the bindings array; slot 0 is the root DrawerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl1, 2);
        sViewsWithIds.put(R.id.imageviewLogo, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.document, 5);
        sViewsWithIds.put(R.id.fragment_container_main, 6);
        sViewsWithIds.put(R.id.nav_view, 7);
    }

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 leaves room for the highest mapped slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (document, drawerLayout, fragment
        // container, ...), which is why the slot numbers appear out of sequence.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (NavigationView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (Toolbar) bindings[1]
            );
        // The root carried the tag used to find it during mapping; it is cleared here.
        this.drawerLayout.setTag(null);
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
        // True while the single bit is set; after executeBindings it stays false until
        // invalidateAll sets it again.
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

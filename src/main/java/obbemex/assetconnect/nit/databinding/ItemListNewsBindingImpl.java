/*
 * Concrete binding for the news row. The constructor maps the layout's three views (a LinearLayout
 * root and two TextViews), clears their tags and calls invalidateAll so a first pass is scheduled.
 * setNews, or setVariable with BR.news, stores the News, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits and copies the description and issue date into
 * the two TextViews. mDirtyFlags is the state shared by the setters and the binding pass, and each
 * method here reads or writes it inside synchronized(this).
 */
package obbemex.assetconnect.nit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import obbemex.assetconnect.nit.BR;

public class ItemListNewsBindingImpl extends ItemListNewsBinding {

    /**
     * Both are null, so mapBindings looks for no included layouts and no extra id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemListNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the length of the bindings array, matching indices 0 to 2 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange returns false for every
        // call.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it the text views keep their layout text until setNews
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with 0x2, which passes the 0x3 mask in
                // executeBindings, so both text views are rewritten even if no News was set.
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
        if (BR.news == variableId) {
            setNews((obbemex.assetconnect.nit.data.models.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(obbemex.assetconnect.nit.data.models.News News) {
        // The field is stored before the bit is set, and executeBindings reads mNews only after
        // taking the bits, so a pass triggered by this bit reads this value or a later one.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setNews call during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        obbemex.assetconnect.nit.data.models.News news = mNews;
        java.lang.String newsNewDescription = null;
        java.lang.String newsNewsIssueDate = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the branch
        // runs; with dirtyFlags 0 both views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null news leaves both strings null, which clears both text views.
                if (news != null) {
                    // read news.newDescription
                    newsNewDescription = news.getNewDescription();
                    // read news.newsIssueDate
                    newsNewsIssueDate = news.getNewsIssueDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 shows the news text and slot 2 shows its issue date.
            TextViewBindingAdapter.setText(this.mboundView1, newsNewDescription);
            TextViewBindingAdapter.setText(this.mboundView2, newsNewsIssueDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}

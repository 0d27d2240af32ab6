package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import top.quatevik.notificationfilter.R;

/**
 * Binding for item_view_pager_user_info: the views and variables that its callers use.
 */
public class ItemViewPagerUserInfoBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.maskPage, 2);
    }

    public final android.widget.FrameLayout mboundView0;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage maskPage;
    public long mDirtyFlags = -1L;

    public ItemViewPagerUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, then list and maskPage in the order put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemViewPagerUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.maskPage = (top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage) bindings[2];
        setRootTag(root);
        // Starts dirty, so the first pass runs and calls bindViews once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings clears the flag. invalidateAll sets it again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so nothing can be set through the generic variable path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and outside the lock, so a rebind asked for during it
        // is not lost.
        bindViews();
    }

    /** Writes the variables into the views; called on each rebind. */
    protected void bindViews() {
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import top.quatevik.notificationfilter.R;

/**
 * Binding for view_pager_rule_community: the views and variables that its callers use.
 */
public class ViewPagerRuleCommunityBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; the ids below take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshMore, 1);
        sViewsWithIds.put(R.id.maskPage, 2);
        sViewsWithIds.put(R.id.search, 3);
    }

    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView refreshMore;
    public final top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage maskPage;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton search;
    public long mDirtyFlags = -1L;

    public ViewPagerRuleCommunityBinding(DataBindingComponent bindingComponent, View root) {
        // 4 = root plus three ids; keep in step with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewPagerRuleCommunityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Emptied before setRootTag stores this binding as the root's tag, so getBinding(root)
        // finds it.
        this.mboundView0.setTag(null);
        this.refreshMore = (top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView) bindings[1];
        this.maskPage = (top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage) bindings[2];
        this.search = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole layout dirty; requestRebind schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id is declined.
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
        // The flag is already cleared, so an invalidateAll made while binding is not lost.
        bindViews();
    }

    /** Writes the variables into the views; called on each rebind. */
    protected void bindViews() {
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import top.quatevik.notificationfilter.R;

/**
 * Binding for view_pager_community_recommend: the views and variables that its callers use.
 */
public class ViewPagerCommunityRecommendBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no id
     * entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ruleList, 1);
        sViewsWithIds.put(R.id.userList, 2);
        sViewsWithIds.put(R.id.rankList, 3);
    }

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    public final androidx.recyclerview.widget.RecyclerView ruleList;
    public final androidx.recyclerview.widget.RecyclerView userList;
    public final androidx.recyclerview.widget.RecyclerView rankList;
    /**
     * All bits set until the constructor's invalidateAll sets the single flag.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerCommunityRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewPagerCommunityRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        // Clears the root's tag before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        this.ruleList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.userList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.rankList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every setVariable call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before binding, so a change during bindViews marks
            // the binding dirty again and gets its own rebind.
            mDirtyFlags = 0;
        }
        bindViews();
    }

    /** Writes the variables into the views; called on each rebind. */
    protected void bindViews() {
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import top.quatevik.notificationfilter.R;

/**
 * Binding for item_view_pager_package_community: the views and variables that its callers use.
 */
public class ItemViewPagerPackageCommunityBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.packageNameText, 3);
        sViewsWithIds.put(R.id.countText, 4);
    }

    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView icon;
    public final android.widget.TextView nameText;
    public final android.widget.TextView packageNameText;
    public final android.widget.TextView countText;
    public long mDirtyFlags = -1L;

    public ItemViewPagerPackageCommunityBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in slot 0, then the four ids in the order put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemViewPagerPackageCommunityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.packageNameText = (android.widget.TextView) bindings[3];
        this.countText = (android.widget.TextView) bindings[4];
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
        // bindViews runs after the flags are cleared and outside the lock. A set made during it
        // schedules another pass rather than being lost.
        bindViews();
    }

    /** Writes the variables into the views; called on each rebind. */
    protected void bindViews() {
    }
}

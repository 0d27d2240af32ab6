package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binding for view_pager_package_local, the local package list page (PackageListAdapter): the
 * search, select and groups buttons, the list and its tip page.
 */
public class ViewPagerPackageLocalBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot in the bindings array; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchButton, 1);
        sViewsWithIds.put(R.id.selectButton, 2);
        sViewsWithIds.put(R.id.groupsButton, 3);
        sViewsWithIds.put(R.id.refreshAndMoreRecyclerView, 4);
        sViewsWithIds.put(R.id.tipPage, 5);
    }

    public final Button searchButton;
    public final Button selectButton;
    public final Button groupsButton;
    public final RefreshAndMoreRecyclerView refreshAndMoreRecyclerView;
    public final TipLoadDataMaskPage tipPage;
    public final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a pending bind is reported from the start; the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerPackageLocalBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five ids. The count must match the highest slot in the map
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewPagerPackageLocalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchButton = (Button) bindings[1];
        this.selectButton = (Button) bindings[2];
        this.groupsButton = (Button) bindings[3];
        this.refreshAndMoreRecyclerView = (RefreshAndMoreRecyclerView) bindings[4];
        this.tipPage = (TipLoadDataMaskPage) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is emptied before setRootTag puts this binding there; getBinding(root)
        // reads it back.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewPagerPackageLocalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding is built through the default component. With attachToRoot false, the
        // inflated view is not added to root, and root may be null.
        return ViewDataBinding.<ViewPagerPackageLocalBinding>inflateInternal(inflater, R.layout.view_pager_package_local, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit plus requestRebind schedules one executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; false tells the caller the id was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound into views; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}

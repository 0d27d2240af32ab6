package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;

/**
 * Binds activity_http_log.
 */
public class HttpLogBinding extends ActivityHttpLogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 here are the indexes the constructor casts below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public final CoordinatorLayout mboundView0;
    public long mDirtyFlags = -1L;

    public HttpLogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, toolbar, emptyView and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HttpLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass holds toolbar, mask page and list; a view of another type fails its cast.
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1], (TipLoadDataMaskPage) bindings[2], (RefreshAndMoreRecyclerView) bindings[3]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirty from the start, so the first frame runs a bind that only clears the flags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
    }
}

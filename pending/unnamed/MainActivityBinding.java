/*
 * Binds the main screen layout: the root CoordinatorLayout, plus an app bar, a toolbar and a
 * RecyclerView found through sViewsWithIds. A dirty-flag word records only whether a rebind is
 * pending, because executeBindings does nothing but clear it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import top.quatevik.notificationfilter.R;

public class MainActivityBinding extends ActivityBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public final CoordinatorLayout rootLayout;

    static {
        // Indices 1 to 3 are the slots of the bindings array that the constructor casts; slot 0
        // holds the root.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (MaterialToolbar) bindings[2]);
        // The value -1 marks everything dirty until invalidateAll below sets 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings gets size 4: the root at index 0 plus the three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a rebind only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}

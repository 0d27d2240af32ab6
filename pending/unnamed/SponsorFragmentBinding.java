/*
 * Concrete data binding for the sponsor layout. It maps six view ids to binding slots, casts the
 * views it finds for the base class, and tracks pending work in a dirty-flag word. The layout has
 * no variables or observed fields, so a rebind only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;

public class SponsorFragmentBinding extends SponsorBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, so seven slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.sponsor_value, 3);
        sViewsWithIds.put(R.id.sponsor, 4);
        sViewsWithIds.put(R.id.sendScreenshot, 5);
        sViewsWithIds.put(R.id.refreshAndMore, 6);
    }

    public final CoordinatorLayout rootLayout;

    /**
     * Starts at -1, so bindings count as pending even before invalidateAll sets the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public SponsorFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SponsorFragmentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RefreshAndMoreRecyclerView) bindings[6]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (MaterialToolbar) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * View binding for an app bar layout with no bound variables. The constructors place the root
 * CoordinatorLayout and seven child views by slot index, and the dirty-flag methods only track
 * whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

public class MainAppBarBinding extends MainAppBarBindingBase   {

    public static final ViewDataBinding.i EMPTY_INCLUDES = null;
    /**
     * Slot numbers are the indices the three-argument constructor reads from bindings; slot 0 is
     * the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ruleCount, 3);
        sViewsWithIds.put(R.id.ruleUpgrade, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refreshAndMore, 6);
        sViewsWithIds.put(R.id.maskPage, 7);
    }
    public final CoordinatorLayout coordinatorLayout;
    // long-based bit flags
    public long mDirtyFlags = -1L;
    public MainAppBarBinding(DataBindingComponent component, View view) {
        this(component, view, M(component, view, 8, EMPTY_INCLUDES, sViewsWithIds));
    }
    public MainAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the slot given to its id above.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TipLoadDataMaskPage) bindings[7]
            , (RefreshAndMoreRecyclerView) bindings[6]
            , (Chip) bindings[3]
            , (Chip) bindings[4]
            , (ImageButton) bindings[5]
            , (MaterialToolbar) bindings[2]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        Z(root);
        J();
    }

    @Override
    public boolean H() {
        synchronized(this) {
            // The flags start at -1, so bindings count as pending from construction until t clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void J() {
        synchronized(this) {
            // Replaces any earlier flags with bit 1 before calling R.
            mDirtyFlags = 1L;
        }
        R();
    }

    @Override
    public boolean N(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks this binding dirty.
        return false;
    }

    // Nothing is bound here, so only the flags are cleared
    @Override
    public void t() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binding for activity_rule_list: the views and variables that its callers use.
 */
public class ActivityRuleListBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rulesChip, 2);
        sViewsWithIds.put(R.id.filtersChip, 3);
        sViewsWithIds.put(R.id.stateView, 4);
        sViewsWithIds.put(R.id.refreshAndMore, 5);
        sViewsWithIds.put(R.id.addButton, 6);
    }

    public final MaterialToolbar toolbar;
    public final Chip rulesChip;
    public final Chip filtersChip;
    public final TipLoadDataMaskPage stateView;
    public final RefreshAndMoreRecyclerView refreshAndMore;
    public final ExtendedFloatingActionButton addButton;
    public final CoordinatorLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityRuleListBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the six ids at 1 through 6. Adding an id to the table means
        // raising this too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityRuleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.rulesChip = (Chip) bindings[2];
        this.filtersChip = (Chip) bindings[3];
        this.stateView = (TipLoadDataMaskPage) bindings[4];
        this.refreshAndMore = (RefreshAndMoreRecyclerView) bindings[5];
        this.addButton = (ExtendedFloatingActionButton) bindings[6];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // There is nothing to bind, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}

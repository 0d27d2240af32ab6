package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;
import top.quatevik.notificationfilter.ui.fragment.RulesFragment;

/**
 * Binding for view_pager_rule_local, the page of the rules tab (RulesAdapter): the rule list, its
 * mask, the search, errors, tasks and upgrade buttons and the add button.
 */
public class ViewPagerRuleLocalBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root; the seven ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchButton, 1);
        sViewsWithIds.put(R.id.errorsButton, 2);
        sViewsWithIds.put(R.id.tasksButton, 3);
        sViewsWithIds.put(R.id.upgradeButton, 4);
        sViewsWithIds.put(R.id.maskPage, 5);
        // The rule list is slot 6, after the mask page. The casts in the constructor depend on
        // this numbering.
        sViewsWithIds.put(R.id.refreshMore, 6);
        sViewsWithIds.put(R.id.fab, 7);
    }

    public final CoordinatorLayout mboundView0;
    public final Button searchButton;
    public final Button errorsButton;
    public final Button tasksButton;
    public final Button upgradeButton;
    public final TipLoadDataMaskPage maskPage;
    public final RefreshAndMoreRecyclerView refreshMore;
    public final FloatingActionButton fab;
    public RulesFragment mFragment;
    /**
     * -1 sets every bit, so a pending bind is reported before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerRuleLocalBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven ids. Adding a view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ViewPagerRuleLocalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchButton = (Button) bindings[1];
        this.errorsButton = (Button) bindings[2];
        this.tasksButton = (Button) bindings[3];
        this.upgradeButton = (Button) bindings[4];
        this.maskPage = (TipLoadDataMaskPage) bindings[5];
        this.refreshMore = (RefreshAndMoreRecyclerView) bindings[6];
        this.fab = (FloatingActionButton) bindings[7];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Emptied before setRootTag stores this binding as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The fragment that holds the page. */
    public void setFragment(RulesFragment fragment) {
        // Only stores the fragment: it sets no dirty bit and requests no rebind. setVariable
        // declines every id, so this setter is the only way to set it.
        this.mFragment = fragment;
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
        // Always false, so the fragment cannot be set by variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state; no view is written here.
            mDirtyFlags = 0;
        }
    }
}

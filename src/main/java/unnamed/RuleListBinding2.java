/*
 * Binds a layout whose root is a CoordinatorLayout holding seven RecyclerViews. The static table
 * maps view ids to slots in the array built by mapBindings, and the three-argument constructor
 * casts those slots and passes the RecyclerViews to the superclass. The layout binds no variables,
 * so mDirtyFlags only records whether a rebind is pending: it starts at -1, invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings clears it to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import top.quatevik.notificationfilter.R;
import androidx.databinding.DataBindingComponent;

public class RuleListBinding2 extends ViewDataBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_ID_TO_INDEX;

    public long mDirtyFlags;

    public final CoordinatorLayout rootLayout;

    static {
        // Slot 0 is kept for the root layout, so the mapped ids take slots 1 to 7, which the casts
        // in the three-argument constructor rely on.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_TO_INDEX = sparseIntArray;
        sparseIntArray.put(R.id.scoreRule, 1);
        VIEW_ID_TO_INDEX.put(R.id.buyRule, 2);
        VIEW_ID_TO_INDEX.put(R.id.scoreUser, 3);
        VIEW_ID_TO_INDEX.put(R.id.ruleUser, 4);
        VIEW_ID_TO_INDEX.put(R.id.followUser, 5);
        VIEW_ID_TO_INDEX.put(R.id.rulePackage, 6);
        VIEW_ID_TO_INDEX.put(R.id.followPackage, 7);
    }

    public RuleListBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the slot count: the root plus the seven mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, INCLUDES, VIEW_ID_TO_INDEX));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is reported as not handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public RuleListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the views in a different order from their slots, e.g. slot 2
        // (buyRule) is passed first and slot 1 (scoreRule) sixth, so these indices must change
        // together with VIEW_ID_TO_INDEX.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[2], (RecyclerView) objArr[7], (RecyclerView) objArr[5], (RecyclerView) objArr[6], (RecyclerView) objArr[4], (RecyclerView) objArr[1], (RecyclerView) objArr[3]);
        this.mDirtyFlags = -1L;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        setRootTag(view);
        // The flags were just set to -1; invalidateAll overwrites them with 1 and schedules a
        // rebind, and executeBindings later clears them to 0.
        invalidateAll();
    }
}

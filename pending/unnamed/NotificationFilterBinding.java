/*
 * Binds a filter page layout that has no data variables. The constructor looks up the root and 27
 * id-tagged views into a 28-slot array and passes them, cast to their types, to FilterPageBinding.
 * onFieldChange never reports a change and executeBindings only clears mDirtyFlags, so after
 * construction the class supplies view references and keeps the pending-binding state consistent.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import top.quatevik.notificationfilter.R;

public class NotificationFilterBinding extends FilterPageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 27, and slot 0 is
     * the root, which reaches the superclass as the CoordinatorLayout. Adding a view needs a new
     * entry here, a larger array size in the constructor call and a matching cast below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.notificationMax, 3);
        sViewsWithIds.put(R.id.nullNoticeNullRule, 4);
        sViewsWithIds.put(R.id.ruleNotUsed, 5);
        sViewsWithIds.put(R.id.filesNotUsed, 6);
        sViewsWithIds.put(R.id.notificationContainer, 7);
        sViewsWithIds.put(R.id.showOrHideNotificationData, 8);
        sViewsWithIds.put(R.id.checkAllNotifications, 9);
        sViewsWithIds.put(R.id.notifications, 10);
        sViewsWithIds.put(R.id.packageContainer, 11);
        sViewsWithIds.put(R.id.showOrHidePackageData, 12);
        sViewsWithIds.put(R.id.checkAllPackages, 13);
        sViewsWithIds.put(R.id.packages, 14);
        sViewsWithIds.put(R.id.packageGroupContainer, 15);
        sViewsWithIds.put(R.id.showOrHidePackageGroupData, 16);
        sViewsWithIds.put(R.id.checkAllPackageGroups, 17);
        sViewsWithIds.put(R.id.packageGroups, 18);
        sViewsWithIds.put(R.id.ruleContainer, 19);
        sViewsWithIds.put(R.id.showOrHideRuleData, 20);
        sViewsWithIds.put(R.id.checkAllRules, 21);
        sViewsWithIds.put(R.id.rules, 22);
        sViewsWithIds.put(R.id.otherContainer, 23);
        sViewsWithIds.put(R.id.showOrHideOtherData, 24);
        sViewsWithIds.put(R.id.checkAllOthers, 25);
        sViewsWithIds.put(R.id.others, 26);
        sViewsWithIds.put(R.id.clearData, 27);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the first
     * executeBindings; invalidateAll narrows it to the single bit 0x1 and executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;


    public NotificationFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public NotificationFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 9,
        // the check-all-notifications box, is the second view argument and slot 27, the clear-data
        // button, is the seventh. A wrong index still compiles, then either throws
        // ClassCastException or binds the wrong view of the same type.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CheckBox) bindings[9], (CheckBox) bindings[25], (CheckBox) bindings[17], (CheckBox) bindings[13], (CheckBox) bindings[21]
                , (ExtendedFloatingActionButton) bindings[27], (CoordinatorLayout) bindings[0], (CheckBox) bindings[6], (MaterialCardView) bindings[7], (CheckBox) bindings[3], (RecyclerView) bindings[10], (CheckBox) bindings[4], (MaterialCardView) bindings[23], (RecyclerView) bindings[26]
                , (MaterialCardView) bindings[11], (MaterialCardView) bindings[15], (RecyclerView) bindings[18], (RecyclerView) bindings[14], (MaterialCardView) bindings[19], (CheckBox) bindings[5], (RecyclerView) bindings[22], (ImageButton) bindings[8],
                (ImageButton) bindings[24], (ImageButton) bindings[12], (ImageButton) bindings[16], (ImageButton) bindings[20], (MaterialToolbar) bindings[2]);
        // Clears the tag on the view from slot 0 before setRootTag(root) records this binding on
        // the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // After construction, every read and write of mDirtyFlags takes the instance lock.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

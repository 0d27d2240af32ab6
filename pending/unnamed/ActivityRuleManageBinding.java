package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import top.quatevik.notificationfilter.R;

/**
 * Binding for activity_rule_manage: the views and variables that its callers use.
 */
public class ActivityRuleManageBinding extends ViewDataBinding {

    /**
     * Twelve slots: root 0, containers 1 and 11, views 2 to 5, included bindings 6 to 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The name, slot and layout arrays are read in parallel by position, so info goes to slot
        // 6 and other to slot 10 inside container 1.
        sIncludes.setIncludes(1, new String[] {"activity_rule_manage_info", "activity_rule_manage_range", "activity_rule_manage_notification", "activity_rule_manage_other"}, new int[] {6, 7, 8, 10}, new int[] {R.layout.activity_rule_manage_info, R.layout.activity_rule_manage_range, R.layout.activity_rule_manage_notification, R.layout.activity_rule_manage_other});
        // The start drawer holds the advanced part.
        sIncludes.setIncludes(11, new String[] {"activity_rule_manage_action"}, new int[] {9}, new int[] {R.layout.activity_rule_manage_action});
        // Slots 2 to 5 must match the casts in the constructor, or the cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refreshSettings, 3);
        sViewsWithIds.put(R.id.save, 4);
        sViewsWithIds.put(R.id.bottomAppBar, 5);
    }

    public final DrawerLayout drawerLayout;
    public final MaterialToolbar toolbar;
    public final MaterialButton refreshSettings;
    public final ExtendedFloatingActionButton save;
    public final BottomAppBar bottomAppBar;
    public final ActivityRuleManageInfoBinding info;
    public final ActivityRuleManageRangeBinding range;
    public final ActivityRuleManageNotificationBinding notification;
    public final ActivityRuleManageActionBinding advanced;
    public final ActivityRuleManageOtherBinding other;
    protected RuleManageViewModel mViewModel;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView11;
    public long mDirtyFlags = -1L;

    public ActivityRuleManageBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array and must be at least the highest slot, 11, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityRuleManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.toolbar = (MaterialToolbar) bindings[2];
        this.refreshSettings = (MaterialButton) bindings[3];
        this.save = (ExtendedFloatingActionButton) bindings[4];
        this.bottomAppBar = (BottomAppBar) bindings[5];
        this.info = (ActivityRuleManageInfoBinding) bindings[6];
        this.range = (ActivityRuleManageRangeBinding) bindings[7];
        this.notification = (ActivityRuleManageNotificationBinding) bindings[8];
        // advanced sits in the start drawer's container, slot 11, not in container 1 with the
        // other includes.
        this.advanced = (ActivityRuleManageActionBinding) bindings[9];
        this.other = (ActivityRuleManageOtherBinding) bindings[10];
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        // Registers each included binding as contained in this one, so they rebind along with it.
        setContainedBinding(this.info);
        setContainedBinding(this.range);
        setContainedBinding(this.notification);
        setContainedBinding(this.advanced);
        setContainedBinding(this.other);
        setRootTag(root);
        // Runs last because invalidateAll also invalidates the included bindings, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full rebind has to reach the included layouts as well, not only this binding's flags.
        info.invalidateAll();
        range.invalidateAll();
        notification.invalidateAll();
        advanced.invalidateAll();
        other.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes the whole screen pending.
        if (info.hasPendingBindings()) {
            return true;
        }
        if (range.hasPendingBindings()) {
            return true;
        }
        if (notification.hasPendingBindings()) {
            return true;
        }
        if (advanced.hasPendingBindings()) {
            return true;
        }
        if (other.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setViewModel(RuleManageViewModel viewModel) {
        // The view model is kept only here; the included bindings' own setViewModel is not called
        // from this method.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public RuleManageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so their LiveData bindings observe the same
        // lifecycle.
        info.setLifecycleOwner(lifecycleOwner);
        range.setLifecycleOwner(lifecycleOwner);
        notification.setLifecycleOwner(lifecycleOwner);
        advanced.setLifecycleOwner(lifecycleOwner);
        other.setLifecycleOwner(lifecycleOwner);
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
        // The included bindings execute after this binding's flags are cleared, in declaration
        // order.
        executeBindingsOn(info);
        executeBindingsOn(range);
        executeBindingsOn(notification);
        executeBindingsOn(advanced);
        executeBindingsOn(other);
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import top.quatevik.notificationfilter.R;

/**
 * Binding for item_rule_group: the views and variables that its callers use.
 */
public class ItemRuleGroupBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices cast in the constructor: 1 menu button, 2 chip
     * group, 3 package list. Slot 0 is the root, hence the count of 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menuButton, 1);
        sViewsWithIds.put(R.id.packageContainer, 2);
        sViewsWithIds.put(R.id.packageList, 3);
    }

    public final ImageButton menuButton;
    public final ChipGroup packageContainer;
    public final RecyclerView packageList;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemRuleGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemRuleGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so only invalidateAll schedules a rebind.
        super(bindingComponent, root, 0);
        this.menuButton = (ImageButton) bindings[1];
        this.packageContainer = (ChipGroup) bindings[2];
        this.packageList = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // No variables; every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass writes none of the views above; it only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

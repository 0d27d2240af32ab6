package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import top.quatevik.notificationfilter.R;

/**
 * Binds activity_clear_data.
 */
public class ClearDataBinding extends ActivityClearDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root coordinator, and slots 1 to 26 follow the order of these ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        // The four select checkboxes take slots 2 to 5.
        sViewsWithIds.put(R.id.selectFrequentApps, 2);
        sViewsWithIds.put(R.id.selectInvalidPackages, 3);
        sViewsWithIds.put(R.id.selectInvalidRules, 4);
        sViewsWithIds.put(R.id.selectAudioFiles, 5);
        // Each section has container, select-all, expand button and list in four consecutive
        // slots: 6 to 9, 10 to 13, 14 to 17, 18 to 21 and 22 to 25.
        sViewsWithIds.put(R.id.notificationContainer, 6);
        sViewsWithIds.put(R.id.notificationSelectAll, 7);
        sViewsWithIds.put(R.id.notificationExpand, 8);
        sViewsWithIds.put(R.id.notificationRecyclerView, 9);
        sViewsWithIds.put(R.id.packageContainer, 10);
        sViewsWithIds.put(R.id.packageSelectAll, 11);
        sViewsWithIds.put(R.id.packageExpand, 12);
        sViewsWithIds.put(R.id.packageRecyclerView, 13);
        sViewsWithIds.put(R.id.packageGroupContainer, 14);
        sViewsWithIds.put(R.id.packageGroupSelectAll, 15);
        sViewsWithIds.put(R.id.packageGroupExpand, 16);
        sViewsWithIds.put(R.id.packageGroupRecyclerView, 17);
        sViewsWithIds.put(R.id.ruleContainer, 18);
        sViewsWithIds.put(R.id.ruleSelectAll, 19);
        sViewsWithIds.put(R.id.ruleExpand, 20);
        sViewsWithIds.put(R.id.ruleRecyclerView, 21);
        sViewsWithIds.put(R.id.otherContainer, 22);
        sViewsWithIds.put(R.id.otherSelectAll, 23);
        sViewsWithIds.put(R.id.otherExpand, 24);
        sViewsWithIds.put(R.id.otherRecyclerView, 25);
        sViewsWithIds.put(R.id.confirm, 26);
    }

    /**
     * All bits are set until invalidateAll in the constructor sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public ClearDataBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root at 0 plus the 26 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public ClearDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in slot order 0 to 26. A cast that does not match the
        // layout's view type throws at construction.
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (MaterialToolbar) bindings[1], (CheckBox) bindings[2], (CheckBox) bindings[3], (CheckBox) bindings[4], (CheckBox) bindings[5], (MaterialCardView) bindings[6], (CheckBox) bindings[7], (ImageButton) bindings[8], (RecyclerView) bindings[9], (MaterialCardView) bindings[10], (CheckBox) bindings[11], (ImageButton) bindings[12], (RecyclerView) bindings[13], (MaterialCardView) bindings[14], (CheckBox) bindings[15], (ImageButton) bindings[16], (RecyclerView) bindings[17], (MaterialCardView) bindings[18], (CheckBox) bindings[19], (ImageButton) bindings[20], (RecyclerView) bindings[21], (MaterialCardView) bindings[22], (CheckBox) bindings[23], (ImageButton) bindings[24], (RecyclerView) bindings[25], (ExtendedFloatingActionButton) bindings[26]);
        // The root is the superclass field coordinator (slot 0), so this class keeps no separate
        // root field.
        this.coordinator.setTag(null);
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
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only step is to clear the flags.
            mDirtyFlags = 0;
        }
    }
}

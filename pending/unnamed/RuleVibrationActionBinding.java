/*
 * Binds a layout whose root is a MaterialCardView holding a ChipGroup, a menu ImageButton and a
 * RecyclerView, each found by id. It binds no variables, so its state is one dirty flag: J sets
 * it, t clears it and H reads it, all under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import top.quatevik.notificationfilter.R;

public class RuleVibrationActionBinding extends RuleVibrationActionBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root card, so
     * mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is reset to 1 by the constructor's call to J. Any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.packageContainer, 1);
        sViewsWithIds.put(R.id.menu, 2);
        sViewsWithIds.put(R.id.rules, 3);
    }

    public RuleVibrationActionBinding(v8b bindingComponent, View root) {
        // mapBindings fills the array before the three-argument constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RuleVibrationActionBinding(v8b bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map: slot 1 packageContainer is a ChipGroup, slot 2 menu is an
        // ImageButton, slot 3 rules is a RecyclerView.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageButton) bindings[2], (ChipGroup) bindings[1], (RecyclerView) bindings[3]);
        this.card.setTag(null);
        setRootTag(root);
        // J runs last, after the views and root tag are set, so R is called on a complete binding.
        J();
    }

    @Override
    public void J() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        R();
    }

    @Override
    public boolean H() {
        synchronized (this) {
            // Holding the same lock as J and t keeps this read consistent with their writes.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            // Clears every pending flag, so H returns false until J runs again.
            this.mDirtyFlags = 0;
        }
    }
}

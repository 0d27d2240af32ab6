package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;

/**
 * Binding for item_clear_data, a row of ClearDataActivity's check lists: its check box and subtitle.
 */
public class ItemClearDataBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings finds only this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 and 2 must match the casts in the three-argument constructor. Index 0 is the
        // root.
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
    }

    public final CheckBox checkBox;
    public final TextView subtitle;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemClearDataBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root and the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemClearDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (CheckBox) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Nothing is bound, so executeBindings just clears it and
            // callers fill the check box and subtitle.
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
            mDirtyFlags = 0;
        }
    }
}

/*
 * Data-binding implementation for a package-group selection row that has four icons, a radio
 * button, a check box and a name text. Only the name text is bound. setPackageGroup stores the
 * group, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * clears the flags and rewrites the name when either bit was set; a null group gives null text.
 * The group object is not observed, so a renamed group shows only after it is set again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;

/**
 * Binds item_select_package_groups.
 */
public class ItemSelectPackageGroupsBindingImpl extends ItemSelectPackageGroupsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers match the casts in the constructor. Slot 0 is the root, which gives 8 slots
     * in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.firstIcon, 1);
        sViewsWithIds.put(R.id.secondIcon, 2);
        sViewsWithIds.put(R.id.thirdIcon, 3);
        sViewsWithIds.put(R.id.fourthIcon, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.radioButton, 6);
        sViewsWithIds.put(R.id.checkBox, 7);
    }

    public final TextView name;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemSelectPackageGroupsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemSelectPackageGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (RadioButton) bindings[6], (CheckBox) bindings[7]);
        // Slot 5 is kept in this class instead of being passed to the base constructor, because
        // the name is the only view that executeBindings writes.
        this.name = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here, so executeBindings tests the mask 0x3 to catch both a full
            // invalidation and a newly set group.
            mDirtyFlags = 0x2L;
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
    public void setPackageGroup(PackageGroup packageGroup) {
        this.mPackageGroup = packageGroup;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            name.setText(mPackageGroup != null ? mPackageGroup.getName() : null);
        }
    }
}

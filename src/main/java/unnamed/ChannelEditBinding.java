package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import top.quatevik.notificationfilter.R;

/**
 * Binding for activity_channel_edit: the views and variables that its callers use.
 */
public class ChannelEditBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.channel, 3);
        sViewsWithIds.put(R.id.lockscreen, 4);
        sViewsWithIds.put(R.id.importance, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.lightsSwitch, 7);
        sViewsWithIds.put(R.id.vibrationSwitch, 8);
        sViewsWithIds.put(R.id.badgeSwitch, 9);
        sViewsWithIds.put(R.id.bypassDndSwitch, 10);
        sViewsWithIds.put(R.id.saveButton, 11);
    }

    public final MaterialToolbar toolbar;
    public final TextInputLayout name;
    public final TextInputLayout channel;
    public final TextInputLayout lockscreen;
    public final TextInputLayout importance;
    public final TextInputLayout description;
    public final MaterialSwitch lightsSwitch;
    public final MaterialSwitch vibrationSwitch;
    public final MaterialSwitch badgeSwitch;
    public final MaterialSwitch bypassDndSwitch;
    public final ExtendedFloatingActionButton saveButton;
    public final CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ChannelEditBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the 11 ids in sViewsWithIds. A new view needs both a higher
        // count and its own slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ChannelEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.toolbar = (MaterialToolbar) bindings[1];
        this.name = (TextInputLayout) bindings[2];
        this.channel = (TextInputLayout) bindings[3];
        this.lockscreen = (TextInputLayout) bindings[4];
        this.importance = (TextInputLayout) bindings[5];
        this.description = (TextInputLayout) bindings[6];
        this.lightsSwitch = (MaterialSwitch) bindings[7];
        this.vibrationSwitch = (MaterialSwitch) bindings[8];
        this.badgeSwitch = (MaterialSwitch) bindings[9];
        this.bypassDndSwitch = (MaterialSwitch) bindings[10];
        this.saveButton = (ExtendedFloatingActionButton) bindings[11];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared once the views are mapped. setRootTag then ties this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the lock on this.
        synchronized (this) {
            // 0x1 is the only flag this binding uses. hasPendingBindings stays true until
            // executeBindings clears it.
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flags is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}

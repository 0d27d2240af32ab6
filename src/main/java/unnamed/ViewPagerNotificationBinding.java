package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;

import top.quatevik.notificationfilter.R;

/**
 * Binding for view_pager_notification: the views and variables that its callers use.
 */
public class ViewPagerNotificationBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1
     * and the array holds one more slot than this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterToggle, 1);
        sViewsWithIds.put(R.id.notificationText, 2);
        sViewsWithIds.put(R.id.filterText, 3);
        sViewsWithIds.put(R.id.noFilterRecyclerView, 4);
        sViewsWithIds.put(R.id.filterRecyclerView, 5);
    }

    public final RadioGroup filterToggle;
    public final TextView notificationText;
    public final TextView filterText;
    public final RefreshAndMoreRecyclerView noFilterRecyclerView;
    public final RefreshAndMoreRecyclerView filterRecyclerView;
    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first bind;
     * invalidateAll in the constructor then narrows it to the single bit.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array size: the root in slot 0 plus the five ids above. It must grow
        // with the map or mapBindings has no slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewPagerNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.filterToggle = (RadioGroup) bindings[1];
        this.notificationText = (TextView) bindings[2];
        this.filterText = (TextView) bindings[3];
        this.noFilterRecyclerView = (RefreshAndMoreRecyclerView) bindings[4];
        this.filterRecyclerView = (RefreshAndMoreRecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding(root) returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit covers the whole layout; setting it and requesting a rebind makes the
            // next frame call executeBindings.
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
        // This layout declares no variables, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views; clearing the flag is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import top.quatevik.notificationfilter.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_my_devices: the views and variables that its callers use.
 */
public class ItemMyDevicesBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 3 must match the casts in the constructor. Index 0 is the root.
        sViewsWithIds.put(R.id.deviceName, 1);
        sViewsWithIds.put(R.id.deviceInfo, 2);
        sViewsWithIds.put(R.id.deleteButton, 3);
    }

    public final LinearLayout mboundView0;
    public final TextView deviceName;
    public final TextView deviceInfo;
    public final MaterialButton deleteButton;
    public long mDirtyFlags = -1L;

    public ItemMyDevicesBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMyDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.deviceName = (TextView) bindings[1];
        this.deviceInfo = (TextView) bindings[2];
        this.deleteButton = (MaterialButton) bindings[3];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMyDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates item_my_devices through DataBindingUtil. The attach flag decides whether the
        // row is added to parent right away.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_devices, parent, attach);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. No data is bound, so callers fill the device name, info and
            // delete button directly.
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

/*
 * Data-binding implementation for the open-app action config row. It maps the row's views by index
 * and copies the view model's name and value into the edit texts of the two text input layouts.
 * Changes are tracked in a dirty-flag word: setViewModel sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, then writes both texts only when that bit was set.
 * The view model is not observed, so later changes inside it appear only after another
 * setViewModel or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import top.quatevik.notificationfilter.R;

/**
 * Binds item_rule_open_app_action_config.
 */
public class ItemRuleOpenAppActionConfigBindingImpl extends ItemRuleOpenAppActionConfigBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings is
     * asked for 5 slots, and the constructor casts slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nameLayout, 1);
        sViewsWithIds.put(R.id.valueLayout, 2);
        sViewsWithIds.put(R.id.iconView, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
    }

    public final LinearLayout mboundView0;
    /**
     * Every bit starts set, and the constructor's invalidateAll then narrows the value to 0x3.
     */
    public long mDirtyFlags = -1L;

    public ItemRuleOpenAppActionConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemRuleOpenAppActionConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputLayout) bindings[1], (TextInputLayout) bindings[2], (ImageView) bindings[3], (MaterialButton) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stands for the view model and 0x2 for a full invalidation. Setting both
            // makes the next executeBindings rewrite the texts.
            mDirtyFlags = 0x3L;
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
    public void setViewModel(OpenAppActionModel viewModel) {
        this.mViewModel = viewModel;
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
        if ((dirtyFlags & 0x1L) != 0) {
            // getEditText is used without a null check, so each of the two layouts must hold an
            // EditText. A null view model clears both fields.
            nameLayout.getEditText().setText(mViewModel != null ? mViewModel.getName() : null);
            valueLayout.getEditText().setText(mViewModel != null ? mViewModel.getValue() : null);
        }
    }
}

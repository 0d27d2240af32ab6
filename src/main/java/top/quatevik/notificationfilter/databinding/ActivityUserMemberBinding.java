package top.quatevik.notificationfilter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import top.quatevik.notificationfilter.R;

/**
 * Binding for activity_user_member: the views and variables that its callers use.
 */
public class ActivityUserMemberBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6, with the root in slot 0. That makes the 7 passed to mapBindings, so a new
        // view id means raising that count.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.memberDateTitle, 4);
        sViewsWithIds.put(R.id.memberDateText, 5);
        sViewsWithIds.put(R.id.sponsorButton, 6);
    }

    public final MaterialToolbar toolbar;
    public final ImageView avatar;
    public final TextView nameText;
    public final TextView memberDateTitle;
    public final TextView memberDateText;
    public final MaterialButton sponsorButton;
    /**
     * The root coordinator has no id and is held in slot 0 under this name.
     */
    public final CoordinatorLayout mboundView0;
    /**
     * Stays nonzero from construction until the first executeBindings; nonzero means a rebind is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserMemberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityUserMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.avatar = (ImageView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.memberDateTitle = (TextView) bindings[4];
        this.memberDateText = (TextView) bindings[5];
        this.sponsorButton = (MaterialButton) bindings[6];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Its tag is cleared before setRootTag marks the root with this binding.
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
        // The layout binds no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag is all that marks the bindings as done.
            mDirtyFlags = 0;
        }
    }
}

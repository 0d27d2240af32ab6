package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;

/**
 * Binding for item_package: the views and variables that its callers use.
 */
public class ItemPackageBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon and check box are mapped here but never written by executeBindings.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.packageName, 4);
        sViewsWithIds.put(R.id.counts, 5);
    }

    public final ImageView icon;
    public final CheckBox checkBox;
    public final TextView name;
    public final TextView packageName;
    public final TextView counts;
    protected PackageItemViewModel mViewModel;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemPackageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.checkBox = (CheckBox) bindings[2];
        this.name = (TextView) bindings[3];
        this.packageName = (TextView) bindings[4];
        this.counts = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks everything invalid and bit 1 marks a new view model. executeBindings
            // checks both with mask 3.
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

    public void setViewModel(PackageItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing bit 1 in keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public PackageItemViewModel getViewModel() {
        return mViewModel;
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
        PackageItemViewModel viewModel = mViewModel;
        // A null view model leaves the views showing what they last showed.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            name.setText(viewModel.getName());
            packageName.setText(viewModel.getPackageName());
            // Joins the four count texts with " · ", so counts of 12, 3, 1 and 2 read "12 · 3 · 1
            // · 2".
            counts.setText(viewModel.getNotificationCountText() + " · " + viewModel.getRuleCountText() + " · "
                    + viewModel.getGroupCountText() + " · " + viewModel.getChannelCountText());
            // The listener holds the view model of this pass. Setting a new one rebinds and
            // replaces the listener.
            mboundView0.setOnClickListener(v -> viewModel.openDetails());
        }
    }
}

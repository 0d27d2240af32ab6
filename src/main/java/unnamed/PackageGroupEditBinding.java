package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.flow.MutableStateFlow;
import top.quatevik.notificationfilter.R;

/**
 * Binds activity_package_group_edit: the name field two ways to viewModel.searchText, the chips
 * through PackageGroupViewModel.renderChips, "select apps" to showConfirmDialog and the save button
 * to savePackageGroup.
 */
public class PackageGroupEditBinding extends ActivityPackageGroupEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.selectApps, 3);
        sViewsWithIds.put(R.id.chipGroup, 4);
        sViewsWithIds.put(R.id.save, 5);
    }

    public final CoordinatorLayout mboundView0;
    /** Bit 0: viewModel.searchText changed; bit 1: viewModel set; bit 2: everything. */
    public long mDirtyFlags = -1L;

    /**
     * Writes each edit of the name field back into searchText. Edits are dropped while no view
     * model is set.
     */
    private final InverseBindingListener nameTextAttrChanged = () -> {
        PackageGroupViewModel viewModel = mViewModel;
        if (viewModel != null) viewModel.getSearchText().setValue(TextViewBindingAdapter.getTextString(name));
    };

    public PackageGroupEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PackageGroupEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialToolbar) bindings[1], (TextInputEditText) bindings[2],
                (Button) bindings[3], (ChipGroup) bindings[4], (FloatingActionButton) bindings[5]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone covers everything, because each of the checks at 858, 864 and 869
            // includes bit 2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(PackageGroupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass re-register searchText and rebind the chips and click
            // listeners to the new model.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (searchText) is observed; any other id is refused.
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageGroupViewModel viewModel = mViewModel;
        String nameText = null;
        // Any of the three bits triggers this. Re-registering follows the current model's flow,
        // and a null model unregisters it and clears the text.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableStateFlow<String> searchText = viewModel != null ? viewModel.getSearchText() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, searchText);
            if (searchText != null) nameText = searchText.getValue();
            TextViewBindingAdapter.setText(name, nameText);
        }
        // A new model or a full pass rebinds these. With no model they are skipped, and earlier
        // listeners stay attached.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            PackageGroupViewModel.renderChips(chipGroup, viewModel);
            selectApps.setOnClickListener(viewModel::showConfirmDialog);
            save.setOnClickListener(viewModel::savePackageGroup);
        }
        // The watcher is installed on a full pass only. It reads mViewModel each time it fires, so
        // a later model needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(name, null, null, null, nameTextAttrChanged);
        }
    }
}

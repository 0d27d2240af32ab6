package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding base for activity_package_group_edit: the views and variables that its callers use.
 */
public abstract class ActivityPackageGroupEditBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TextInputEditText name;
    public final Button selectApps;
    public final ChipGroup chipGroup;
    public final FloatingActionButton save;
    /**
     * Read back by getViewModel; this class never assigns it, so it stays null unless a subclass
     * sets it.
     */
    protected PackageGroupViewModel mViewModel;

    /**
     * Views are stored as passed, with no lookup; the superclass takes the first three arguments.
     */
    public ActivityPackageGroupEditBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar,
                                           TextInputEditText name, Button selectApps, ChipGroup chipGroup, FloatingActionButton save) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.name = name;
        this.selectApps = selectApps;
        this.chipGroup = chipGroup;
        this.save = save;
    }

    public abstract void setViewModel(PackageGroupViewModel viewModel);

    public PackageGroupViewModel getViewModel() {
        return mViewModel;
    }
}

package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding base for activity_package_group_edit: the views and variables that its callers use.
 */
public abstract class ActivityPackageGroupEditBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    protected Object mViewModel;

    public ActivityPackageGroupEditBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(Object viewModel);

    public Object getViewModel() {
        return mViewModel;
    }
}

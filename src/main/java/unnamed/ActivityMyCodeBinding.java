package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding base for activity_my_code: the views and variables that its callers use.
 */
public abstract class ActivityMyCodeBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;

    /**
     * Only the toolbar is kept; the other arguments go to the superclass unchanged.
     */
    public ActivityMyCodeBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}

package unnamed;

import android.view.View;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;

/**
 * Binding base for activity_http_log: the views and variables that its callers use.
 */
public abstract class ActivityHttpLogBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TipLoadDataMaskPage emptyView;
    public final RefreshAndMoreRecyclerView list;

    /**
     * Views are stored exactly as passed, with no lookup or check, so a null argument leaves that
     * field null. localFieldCount goes to the superclass unchanged.
     */
    public ActivityHttpLogBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, TipLoadDataMaskPage emptyView, RefreshAndMoreRecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.list = list;
    }
}

package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binding base for activity_my_fans: the views and variables that its callers use.
 */
public abstract class ActivityMyFansBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TipLoadDataMaskPage maskPage;
    public final RefreshAndMoreRecyclerView refreshAndMore;

    /**
     * maskPage and refreshAndMore are stored as passed, like the toolbar. Nothing is looked up, so
     * a null argument leaves its field null. The superclass takes the other three arguments.
     */
    public ActivityMyFansBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, TipLoadDataMaskPage maskPage, RefreshAndMoreRecyclerView refreshAndMore) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.maskPage = maskPage;
        this.refreshAndMore = refreshAndMore;
    }
}

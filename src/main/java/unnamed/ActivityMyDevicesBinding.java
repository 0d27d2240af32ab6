package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

/**
 * Binding base for activity_my_devices: the views and variables that its callers use.
 */
public abstract class ActivityMyDevicesBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TipLoadDataMaskPage maskPage;
    public final LinearLayout buyLayout;
    public final TextView countText;
    public final TextView priceText;
    public final MaterialButton buyButton;
    public final RefreshAndMoreRecyclerView refreshAndMore;

    /**
     * All seven views are stored as passed, in parameter order. Nothing is looked up or checked,
     * so the caller must match each argument to its field, and a null stays null.
     */
    public ActivityMyDevicesBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, TipLoadDataMaskPage maskPage, LinearLayout buyLayout, TextView countText, TextView priceText, MaterialButton buyButton, RefreshAndMoreRecyclerView refreshAndMore) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.maskPage = maskPage;
        this.buyLayout = buyLayout;
        this.countText = countText;
        this.priceText = priceText;
        this.buyButton = buyButton;
        this.refreshAndMore = refreshAndMore;
    }
}

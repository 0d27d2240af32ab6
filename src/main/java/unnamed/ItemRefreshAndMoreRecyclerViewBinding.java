/*
 * Data binding for the item_refresh_and_more_recycler_view layout that exposes its
 * TipLoadDataMaskPage and RefreshAndMoreRecyclerView. inflate hands a null binding component to
 * inflateInternal, which inflates the layout through ViewDataBinding and casts the result to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRefreshAndMoreRecyclerViewBinding extends ViewDataBinding {
    public final TipLoadDataMaskPage maskPage;
    public final RefreshAndMoreRecyclerView refreshAndMore;

    /**
     * Both views are stored as passed, and the Object and int arguments go straight to
     * ViewDataBinding.
     */
    public ItemRefreshAndMoreRecyclerViewBinding(Object obj, View view, int i, TipLoadDataMaskPage tipLoadDataMaskPage, RefreshAndMoreRecyclerView refreshAndMoreRecyclerView) {
        super(obj, view, i);
        this.maskPage = tipLoadDataMaskPage;
        this.refreshAndMore = refreshAndMoreRecyclerView;
    }

    public static ItemRefreshAndMoreRecyclerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, viewGroup, z, null);
    }

    public static ItemRefreshAndMoreRecyclerViewBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean says whether the view is attached to viewGroup; when it is false, viewGroup
        // only supplies layout parameters, as with LayoutInflater. The cast assumes that the
        // binding for this layout is an ItemRefreshAndMoreRecyclerViewBinding.
        return (ItemRefreshAndMoreRecyclerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_refresh_and_more_recycler_view, viewGroup, z, obj);
    }
}

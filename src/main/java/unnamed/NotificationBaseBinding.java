/*
 * Abstract data-binding base that keeps four views of a page in final fields: an app bar, a
 * load-data mask page, a refresh-and-more recycler view and a toolbar. Subclasses pass in the
 * views they look up, and info, view and i go unchanged to the ViewDataBinding constructor, where
 * i is the local field count.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

public abstract class NotificationBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TipLoadDataMaskPage maskPage;
    public final RefreshAndMoreRecyclerView recyclerView;
    public final MaterialToolbar toolbar;


    public NotificationBaseBinding(Object info, View view, int i, AppBarLayout appBarLayout, TipLoadDataMaskPage tipLoadDataMaskPage, RefreshAndMoreRecyclerView refreshAndMoreRecyclerView, MaterialToolbar materialToolbar) {
        super(info, view, i);
        this.appBar = appBarLayout;
        this.maskPage = tipLoadDataMaskPage;
        this.recyclerView = refreshAndMoreRecyclerView;
        this.toolbar = materialToolbar;
    }


}

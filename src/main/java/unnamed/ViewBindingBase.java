/*
 * Abstract ViewDataBinding holding four views for subclasses: an app bar, a mask page, a refresh
 * recycler and a toolbar.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;
import top.quatevik.notificationfilter.ui.component.TipLoadDataMaskPage;

public abstract class ViewBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final TipLoadDataMaskPage maskPage;
    public final RefreshAndMoreRecyclerView refreshRecycler;
    public final MaterialToolbar toolbar;

    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout, TipLoadDataMaskPage maskPage
        , RefreshAndMoreRecyclerView refreshRecycler
        , MaterialToolbar toolbar
    ) {
        // Only bindingComponent, root and localFieldCount reach ViewDataBinding; the four views
        // are kept as given in final fields for subclasses to use.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.maskPage = maskPage;
        this.refreshRecycler = refreshRecycler;
        this.toolbar = toolbar;
    }
}

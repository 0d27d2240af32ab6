/*
 * Base data binding for a layout holding an AppBarLayout, a MaterialToolbar and a
 * RefreshAndMoreRecyclerView. It only stores the three views passed by the subclass constructor
 * and forwards the remaining arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import top.quatevik.notificationfilter.ui.component.RefreshAndMoreRecyclerView;

public abstract class ToolbarRecyclerBinding
extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RefreshAndMoreRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ToolbarRecyclerBinding(Object object, View view, int n, AppBarLayout appBarLayout, RefreshAndMoreRecyclerView refreshAndMoreRecyclerView, MaterialToolbar materialToolbar) {
        super(object, view, n);
        this.appBar = appBarLayout;
        this.recyclerView = refreshAndMoreRecyclerView;
        this.toolbar = materialToolbar;
    }
}

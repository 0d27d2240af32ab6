/*
 * Wraps a layout with a swipe-to-refresh container and a RecyclerView, and gives the list a
 * WrapContentLinearLayoutManager at construction. The child views are not cached; each accessor
 * looks them up inside the inflated view on every call. The refresh-state methods pass straight
 * through to the SwipeRefreshLayout.
 */
package top.quatevik.notificationfilter.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager;

public final class RefreshAndMoreRecyclerView extends ConstraintLayout {

    public View view;
    public RefreshAndMoreRecyclerView(Context context) {
        this(context, null);
    }
    public RefreshAndMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RefreshAndMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated before the next line, because getRecyclerView searches
        // inside view.
        this.view = View.inflate(getContext(), R.layout.refresh_and_more_recycler_view, this);
        // The constructor's context argument, not getContext(), is given to the layout manager.
        getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(context));
    }

    public final void onRefresh() {
    }

    public final void onLoadMore() {
    }

    public final void onLoadFinished() {
    }

    /**
     * Returns null if the layout lacks recyclerView. The constructor then fails when it calls
     * setLayoutManager.
     */
    public final RecyclerView getRecyclerView() {
        return (RecyclerView)(view.findViewById(R.id.recyclerView));
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout)(view.findViewById(R.id.swipeRefreshLayout));
    }

    /**
     * Reports whether the swipe-refresh spinner is currently shown.
     */
    public final boolean isRefreshing() {
        return getSwipeRefreshLayout().isRefreshing();
    }

    /**
     * Passing true shows the spinner without a swipe gesture, and false hides it. Callers use this
     * to end a refresh.
     */
    public final void setRefreshing(final boolean refreshing) {
        getSwipeRefreshLayout().setRefreshing(refreshing);
    }

}

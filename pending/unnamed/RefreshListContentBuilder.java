/*
 * Serves as the content block of RefreshList's lazy column: it first runs the caller's itemContent
 * on the LazyListScope, then, depending on swipeRefreshState.e(), appends one item drawn by
 * RefreshListItemRenderer over the same paging items.
 */
package unnamed;

public final class RefreshListContentBuilder extends Lambda implements Function1 {
    public final Function1 itemContent;
    public final SwipeRefreshState pullRefreshState;
    public final LazyPagingItems lazyPagingItems;

    public RefreshListContentBuilder(Function1 itemContent, SwipeRefreshState pullRefreshState, LazyPagingItems lazyPagingItems) {
        super(1);
        this.itemContent = itemContent;
        this.pullRefreshState = pullRefreshState;
        this.lazyPagingItems = lazyPagingItems;
    }

    public final void buildItems(LazyListScope LazyColumn) {
        Intrinsics.g(LazyColumn, "$this$LazyColumn");
        this.itemContent.p(LazyColumn);
        // The trailing status item is only shown while no refresh is in progress
        if (!this.pullRefreshState.e()) {
            // The key -828834072 given to ComposableLambdaKt.c is the same one
            // RefreshListItemRenderer reports to ComposerKt.S.
            LazyListScope.a(LazyColumn, null, null, ComposableLambdaKt.c(-828834072, true, new RefreshListItemRenderer(this.lazyPagingItems)), 3, null);
        }
    }

    @Override
    public Object p(Object obj) {
        buildItems((LazyListScope) obj);
        return Unit.a;
    }
}

package unnamed;

/**
 * Retries the failed paging load for the items held here when invoked.
 */
public final class RetryCallback extends Lambda implements Function0 {
    public final LazyPagingItems lazyPagingItems;

    public RetryCallback(LazyPagingItems lazyPagingItems) {
        super(0);
        this.lazyPagingItems = lazyPagingItems;
    }

    public final void retry() {
        this.lazyPagingItems.j();
    }

    @Override
    public Object o() {
        retry();
        return Unit.a;
    }
}

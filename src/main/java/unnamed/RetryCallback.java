/*
 * Wraps a LazyPagingItems so that invoking it as a no-argument function calls retry() on those
 * items and returns Unit; RefreshListItemRenderer builds one for ErrorItem.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryCallback extends Lambda implements Function0 {
    public final LazyPagingItems lazyPagingItems;

    public RetryCallback(LazyPagingItems lazyPagingItems) {
        super(0);
        this.lazyPagingItems = lazyPagingItems;
    }

    public final void retry() {
        this.lazyPagingItems.retry();
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }
}

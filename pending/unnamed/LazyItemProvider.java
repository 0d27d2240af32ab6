/*
 * Serves the lazy list its item count, keys, content types and composed item content, drawing them
 * from one items source plus the key indexer and list state given at construction. Keys come from
 * the indexer first and fall back to the items source. item wraps each item in a restart group and
 * hands its content to renderItem along with the content holder's pinned items. The inner content
 * finds the interval for the global index and calls that interval's item with the list state and
 * the index relative to the interval start.
 */
package unnamed;

import java.util.List;

public final class LazyItemProvider
        implements LazyListItemProvider {
    public final LazyListContentHolder contentHolder;
    public final LazyItemsSource itemsSource;
    public final androidx.compose.foundation.lazy.a lazyListState;
    public final LazyItemKeyIndexer keyIndexer;

    public LazyItemProvider(LazyListContentHolder lazyListContentHolder, LazyItemsSource itemsSource, androidx.compose.foundation.lazy.a lazyListState, LazyItemKeyIndexer lazyItemKeyIndexer) {
        this.contentHolder = lazyListContentHolder;
        this.itemsSource = itemsSource;
        this.lazyListState = lazyListState;
        this.keyIndexer = lazyItemKeyIndexer;
    }

    /**
     * Static accessor that lets the nested item content reach the items source of the enclosing
     * provider.
     */
    public static final LazyItemsSource getItemsSource(LazyItemProvider lazyItemProvider) {
        return lazyItemProvider.itemsSource;
    }

    @Override
    public int getItemCount() {
        return this.itemsSource.getItemCount();
    }

    @Override
    public int getItemIndex(Object object) {
        return this.getKeyIndexer().getIndex(object);
    }

    @Override
    public LazyItemKeyIndexer getKeyIndexer() {
        return this.keyIndexer;
    }

    @Override
    public Object getKey(int n) {
        // the indexer's key wins; the items source is only asked when it has none
        Object object = this.getKeyIndexer().getKey(n);
        if (object == null) {
            object = this.itemsSource.getKey(n);
        }
        return object;
    }

    @Override
    public androidx.compose.foundation.lazy.a getLazyListState() {
        return this.lazyListState;
    }

    /**
     * Two providers are equal when their items sources are equal, even if their indexers, list
     * states or content holders differ.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LazyItemProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemsSource, ((LazyItemProvider) object).itemsSource);
    }

    @Override
    public List getKeys() {
        return this.itemsSource.getKeys();
    }

    @Override
    public Object getContentType(int n) {
        return this.itemsSource.getContentType(n);
    }

    /**
     * n is the global item index, object its key and n2 the caller's changed flags. When
     * endRestartGroup returns a scope, it is given a lambda that calls item again with the same
     * index, key and flags. That lets this one item recompose on its own without its parent.
     */
    @Override
    public void item(final int n, final Object object, Composer composer, final int n2) {
        composer = composer.startRestartGroup(-462424778);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-462424778, n2, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item (LazyListItemProvider.kt:75)");
        }
        final class ItemContent extends Lambda implements Function2 {
            public ItemContent() {
                super(2);
            }

            public final void invoke(Composer composer, int changed) {
                // nothing changed and the composer may skip: jump over the group
                if ((changed & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-824725566, changed, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item.<anonymous> (LazyListItemProvider.kt:77)");
                    }
                    final LazyIntervalList intervalList = LazyItemProvider.getItemsSource(LazyItemProvider.this);
                    final int index = n;
                    final LazyItemProvider provider = LazyItemProvider.this;
                    final IntervalList.Interval interval = intervalList.getIntervals().get(index);
                    // The interval's item works with positions inside the interval. For example,
                    // with an interval starting at 5 and a global index of 7, the item receives 2.
                    final int localIndex = index - interval.getStartIndex();
                    ((LazyListInterval) interval.getValue()).getItem().invoke(provider.getLazyListState(), localIndex, composer, 0);
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // The content lambda goes through rememberComposableLambda, so the same lambda instance is
        // kept across recompositions of this group rather than rebuilt each time.
        LazyItemsKt.renderItem(object, n, this.contentHolder.getPinnedItems(), ComposableHelpersKt.rememberComposableLambda(composer, -824725566, true, new ItemContent()), composer, n2 << 3 & 0x70 | 0xE08);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartItem extends Lambda implements Function2 {
                public RestartItem() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    LazyItemProvider.this.item(n, object, composer2, RecomposeFlags.updateChangedFlags(n2 | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartItem());
        }
    }

    /**
     * Uses only the items source, matching equals, so equal providers always share a hash code.
     */
    @Override
    public int hashCode() {
        return this.itemsSource.hashCode();
    }
}

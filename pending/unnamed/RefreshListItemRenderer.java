/*
 * Draws the single trailing item of RefreshList's column by matching the LoadState from
 * lazyPagingItems.h().a(). LoadState.b gives LoadingItem, LoadState.a gives ErrorItem with a
 * RetryCallback, and LoadState.c gives NoDataView when items.f() is 0 or less and otherwise
 * NoMoreItem or nothing; any other state draws nothing.
 */
package unnamed;

public final class RefreshListItemRenderer extends Lambda implements Function3 {
    public final LazyPagingItems lazyPagingItems;

    public RefreshListItemRenderer(LazyPagingItems lazyPagingItems) {
        super(3);
        this.lazyPagingItems = lazyPagingItems;
    }

    public final void renderItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.g(lazyItemScope, "$this$item");
        // 81 keeps bits 0, 4 and 6 of i, and the result is 16 only when bit 4 alone is set; if
        // composer.a() is also true, composer.e() runs and nothing is drawn.
        if ((i & 81) == 16 && composer.a()) {
            composer.e();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-828834072, i, -1, "top.sampledev.notificationfilter.ui.component.RefreshList.<anonymous>.<anonymous>.<anonymous> (RefreshList.kt:61)");
        }
        final LazyPagingItems items = this.lazyPagingItems;
        LoadState nullableValueOrElse = items.h().a();
        if (nullableValueOrElse instanceof LoadState.b) {
            composer.J(-1408717580);
            RefreshListKt.LoadingItem(composer, 0);
            composer.R();
        } else if (nullableValueOrElse instanceof LoadState.a) {
            composer.J(-1408717516);
            RefreshListKt.ErrorItem(new RetryCallback(items), composer, 0);
            composer.R();
        } else if (nullableValueOrElse instanceof LoadState.c) {
            composer.J(-1408717439);
            if (items.f() > 0) {
                // The state is read again from items.h().a() instead of reusing
                // nullableValueOrElse; its a() picks NoMoreItem, and otherwise only a J/R pair
                // with its own key is made, as in the final else.
                LoadState nullableValueOrElse2 = items.h().a();
                if (nullableValueOrElse2.a()) {
                    composer.J(-1408717234);
                    RefreshListKt.NoMoreItem(composer, 0);
                    composer.R();
                } else {
                    composer.J(-1408717150);
                    composer.R();
                }
            } else {
                composer.J(-1408717369);
                RefreshListKt.NoDataView(composer, 0);
                composer.R();
            }
            composer.R();
        } else {
            composer.J(-1408717094);
            composer.R();
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object l(Object obj, Object obj2, Object obj3) {
        renderItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}

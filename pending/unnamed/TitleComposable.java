/*
 * Draws a title text taken from the fix_bad_data string resource. invoke casts the composer and
 * change flags, hands them to render, and returns Unit; the string is read through the composer.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class TitleComposable extends LambdaBase implements Function2 {
    public static final TitleComposable INSTANCE = new TitleComposable();

    public TitleComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        render((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // When the change flags masked by 11 equal 2 and the composer is skipping, the group is
        // skipped and the title stays as it was.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-208247960, changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.ComposableSingletons$FixBadDataActivityKt.lambda-1.<anonymous> (FixBadDataActivity.kt:57)");
        }
        String stringResource = StringResources.stringResource(R.string.fix_bad_data, composer, 0);
        TextKt.Text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}

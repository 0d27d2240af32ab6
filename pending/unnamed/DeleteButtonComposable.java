/*
 * Draws the inside of a button as a single text label with a fixed Chinese string. invoke unpacks
 * the generic three-argument call into render and returns Unit; render may skip the work, and it
 * wraps the drawing in trace events when tracing is on.
 */
package unnamed;

public final class DeleteButtonComposable extends LambdaBase implements Function3 {
    public static final DeleteButtonComposable INSTANCE = new DeleteButtonComposable();

    public DeleteButtonComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        render((ButtonScope) buttonScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void render(ButtonScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // When the change flags masked by 81 equal 16 and the composer is skipping, the earlier
        // output is kept and nothing is drawn.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1446630865, changed, -1, "top.sample_dev.notificationfilter.ui.activity.local.ComposableSingletons$FixBadDataActivityKt.lambda-3.<anonymous> (FixBadDataActivity.kt:82)");
        }
        TextKt.Text("删除通知图片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }
}

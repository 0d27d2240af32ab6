/*
 * Provides a composable body of two arguments that emits no UI. If (changed & 11) == 2 and the
 * composer is skipping, it skips to the group end; otherwise it only opens and closes a trace
 * event while tracing is on. INSTANCE is the single shared object that ComposableSingletons wraps.
 */
package unnamed;

public final class WrapperLambda extends LambdaBase implements Function2 {
    public static final WrapperLambda INSTANCE;

    static {
        INSTANCE = new WrapperLambda();
    }

   public WrapperLambda() {
       super(2);
    }

    public final void renderContent(Composer composer, int changed) {
        if((changed & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if(ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1759434350, changed, -1, "androidx.compose.ui.platform.ComposableSingletons$Wrapper_androidKt.lambda-1.<anonymous> (Wrapper.android.kt:110)");
        }
        if(ComposeTracing.isTraceInProgress()) {
           ComposeTracing.traceEventEnd();
        }

    }

    @Override
    public Object invoke(Object first, Object second) {
        this.renderContent(((Composer)first), ((Number)second).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Renders the R.string.select_apps text via lfh.b and ysh.b. The skip test is written inverted,
 * with the composing branch first, but it selects the same cases as the other lambdas.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

public final class SelectAppsLabelLambda
        extends Lambda
        implements Function2 {
    public static final SelectAppsLabelLambda INSTANCE = new SelectAppsLabelLambda();

    public SelectAppsLabelLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // By De Morgan this negates the usual test: changed = 3 masks to 3 and composes, while
        // changed = 2 with a skipping composer reaches the else branch.
        if ((changed & (0xb)) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1919555298, changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.notifications.ComposableSingletons$ImportNotificationActivityKt" +
                                ".lambda-9.<anonymous> (ImportNotificationActivity.kt:434)");
            }

            ysh.b(
                    lfh.b(
                            R.string.select_apps, composer,
                            0),
                    null, 0, 0, null,
                    null, null, 0, null, null, 0, 0,
                    false, 0,
                    0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // A second argument that is not a Number throws ClassCastException.
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}

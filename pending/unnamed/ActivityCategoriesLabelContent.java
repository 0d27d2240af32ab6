/*
 * Renders one text element whose string comes from StringResources_androidKt.b for
 * R.string.activity_categories. RuleShortcutActionComposables publishes INSTANCE as lambda_8 under
 * -683555461, the key this method also passes to ComposerKt.S.
 */
package unnamed;

import top.quatevik.notificationfilter.R;

/**
 * Text showing the activity-categories label.
 */
public final class ActivityCategoriesLabelContent extends Lambda implements Function2 {
    public static final ActivityCategoriesLabelContent INSTANCE = new ActivityCategoriesLabelContent();

    public ActivityCategoriesLabelContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both casts throw ClassCastException on other types; the Unit result carries no data.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // Example: changed = 2 matches the mask (2 & 0b1011 = 2), and if composer.a() is also
        // true, composer.e() runs and the method returns before tracing or drawing; changed = 0 or
        // 1 always draws.
        if ((changed & 0b1011) == 0b10 && composer.a()) {
            composer.e();
            return;
        }

        if (ComposerKt.G())
            ComposerKt.S(
                    -683555461,
                    changed,
                    -1,
                    "top.quatevik.notificationfilter.ui.activity.local.rules.action.ComposableSingletons$RuleShortcutActionPageKt.lambda-8.<anonymous> (RuleShortcutActionPage.kt:294)"
            );

        // The resource lookup runs inside the composition, so it takes the same composer that
        // TextKt.b gets further down.
        TextKt.b(
                StringResources_androidKt.b(R.string.activity_categories, composer, 0),
                null,
                0,
                0,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
        );

        if (ComposerKt.G())
            ComposerKt.R();
    }
}

/*
 * Builds the top bar title as the event's own string, then " - ", then R.string.event_settings.
 * The event string's resource id is read from RuleEventData.getEventName() at $currentEventIndex.
 * RuleActionSettingsPage takes that index from getEventList().indexOf(event), so both lists must
 * share the same order.
 */
package unnamed;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.data.RuleEventData;

public final class EventTitleContent extends jxd implements ruc {
    public final int $currentEventIndex;

    public EventTitleContent(int i) {
        super(2);
        this.$currentEventIndex = i;
    }

    @Override
    public Object m(Object o, Object o1) {
        Content((usa) o, ((Number) o1).intValue());
        return g7i.a;
    }

    public final void Content(usa $composer, int $changed) {
        if ((($changed & 11) ^ 2) != 0 || !$composer.a()) {
            if (ysa.G()) {
                ysa.S(297043142, $changed, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.action.RuleActionSettingsPage.<anonymous>.<anonymous>.<anonymous> (RuleActionSettingsPage.kt:75)");
            }
            // currentEventIndex must be a valid position in getEventName(); the value found there
            // is unboxed from Number before lfh.b resolves it.
            String str = lfh.b(((Number) RuleEventData.INSTANCE.getEventName().get(this.$currentEventIndex)).intValue(), $composer, 0) + " - " + lfh.b(R.string.event_settings, $composer, 0);
            ysh.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (!ysa.G()) {
                return;
            }
            ysa.R();
            return;
        }
        $composer.e();
    }
}

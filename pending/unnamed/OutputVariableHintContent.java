/*
 * Emits the open_fast_output_variable string resource through ysh.b, but only while keywordGroups
 * has at least one entry. m casts its arguments, calls renderContent and returns g7i.a.
 */
package unnamed;

import java.util.Map;

import top.quatevik.notificationfilter.R;

public final class OutputVariableHintContent extends jxd implements ruc {
    public final Map keywordGroups;

    public OutputVariableHintContent(Map map) {
        super(2);
        this.keywordGroups = map;
    }

    public final void renderContent(usa composer, int changed) {
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(-410717082, changed, -1, "top.quatevik.notificationfilter.ui.component.CounterOutlinedTextField.<anonymous>.<anonymous> (CustomComponent.kt:312)");
            }
            // An empty map emits nothing, which matches GroupSelectAction showing a message
            // instead of a menu in that case.
            if (!this.keywordGroups.isEmpty()) {
                ysh.b(lfh.b(R.string.open_fast_output_variable, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            if (ysa.G()) {
                ysa.R();
                return;
            }
            return;
        }
        composer.e();
    }

    @Override
    public Object m(Object composer, Object changed) {
        renderContent((usa) composer, ((Number) changed).intValue());
        return g7i.a;
    }
}

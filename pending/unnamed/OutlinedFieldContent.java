/*
 * Builds the group button. A new GroupSelectAction over keywordGroups, context and
 * groupExpandedState is passed to ygd.a, along with a TrailingIconContent that draws trailingIcon
 * using the stored flags. m casts its arguments, calls renderContent and returns g7i.a.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class OutlinedFieldContent extends jxd implements ruc {
    public final Map keywordGroups;
    public final Context context;
    public final rpe groupExpandedState;
    public final mjd trailingIcon;
    public final int changedFlags;

    public OutlinedFieldContent(Map map, Context context, rpe groupExpandedState, mjd imageVector, int i) {
        super(2);
        this.keywordGroups = map;
        this.context = context;
        this.groupExpandedState = groupExpandedState;
        this.trailingIcon = imageVector;
        this.changedFlags = i;
    }

    public final void renderContent(usa composer, int changed) {
        if ((changed & 11) != 2 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(-1262274620, changed, -1, "top.quatevik.notificationfilter.ui.component.CounterOutlinedTextField.<anonymous>.<anonymous> (CustomComponent.kt:318)");
            }
            // The inner content is wrapped by zpa.b with key 350178209, the same number
            // TrailingIconContent passes to ysa.S. The 196608 and 30 arguments match those used in
            // ClearIconContent.
            ygd.a(new GroupSelectAction(this.keywordGroups, this.context, this.groupExpandedState), null, false, null, null, zpa.b(composer, 350178209, true, new TrailingIconContent(this.trailingIcon, this.changedFlags)), composer, 196608, 30);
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

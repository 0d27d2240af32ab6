/*
 * Fills the group dropdown with one item per key of keywordGroups. Each item pairs a
 * DropdownItemTextContent showing the key with an InsertKeywordAction. That action closes the
 * menu, inserts the key's mapped value at the caret and reports the result. The shared state
 * objects and the callback are passed unchanged into every action.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class KeywordDropdownMenuContent extends jxd implements suc {
    public final Map keywordGroups;
    public final duc onValueChange;
    public final rpe groupExpandedState;
    public final rpe textState;

    public KeywordDropdownMenuContent(Map map, duc function1, rpe groupExpandedState, rpe state) {
        super(3);
        this.keywordGroups = map;
        this.onValueChange = function1;
        this.groupExpandedState = groupExpandedState;
        this.textState = state;
    }

    public final void renderMenu(tka menuScope, usa composer, int changed) {
        kpd.g(menuScope, "$this$ExposedDropdownMenu");
        // Three-argument skip rule: only changed & 81 equal to 16, together with composer.a()
        // returning true, skips to composer.e().
        if ((changed & 81) != 16 || !composer.a()) {
            if (ysa.G()) {
                ysa.S(1774432462, changed, -1, "top.quatevik.notificationfilter.ui.component.CounterOutlinedTextField.<anonymous>.<anonymous> (CustomComponent.kt:358)");
            }
            // Item order follows the keySet iteration of the Map that was passed in, and an empty
            // map adds no items.
            Iterable keys = this.keywordGroups.keySet();
            Map map = this.keywordGroups;
            duc onValueChange = this.onValueChange;
            rpe groupExpandedState = this.groupExpandedState;
            rpe state = this.textState;
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                xpa itemText = zpa.b(composer, -1620142258, true, new DropdownItemTextContent(str));
                // Unlike DropdownOptionsMenuContent, this action is created anew on every pass and
                // is not stored with composer.H.
                buc onClick = new InsertKeywordAction(map, str, onValueChange, groupExpandedState, state);

                fe.b(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508);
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
    public Object l(Object menuScope, Object composer, Object changed) {
        renderMenu((tka) menuScope, (usa) composer, ((Number) changed).intValue());
        return g7i.a;
    }
}

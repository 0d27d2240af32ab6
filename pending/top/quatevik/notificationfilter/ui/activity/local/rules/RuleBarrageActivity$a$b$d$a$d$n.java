/*
 * Comparator that orders RuleBarrageViewModel objects by their selected slot, delegating the
 * integer comparison to IntCompat.compare.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.util.Comparator;

import unnamed.IntCompat;
import unnamed.RuleBarrageViewModel;

public final class RuleBarrageActivity$a$b$d$a$d$n implements Comparator {
    @Override

    public final int compare(Object t, Object t2) {
        // Both arguments must be RuleBarrageViewModel instances; anything else throws
        // ClassCastException.
        return IntCompat.compare(((RuleBarrageViewModel) t).getSelectedSlot(), ((RuleBarrageViewModel) t2).getSelectedSlot());
    }
}

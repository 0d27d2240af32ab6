/*
 * Orders items by a primary comparator and, only when that reports 0, by a secondary comparator
 * applied to each item's getSortKey() value rather than to the items themselves.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Comparator secondary;

    public final Comparator primary;

    public ChainedComparator(Comparator comparator, Comparator comparator2) {
        this.primary = comparator;
        this.secondary = comparator2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        // On a tie, the items' sort keys decide.
        if (compare == 0) {
            // Both arguments must be SortableItem here, or the casts throw ClassCastException, but
            // only on ties.
            compare = this.secondary.compare(((SortableItem) obj).getSortKey(), ((SortableItem) obj2).getSortKey());
        }
        return compare;
    }
}

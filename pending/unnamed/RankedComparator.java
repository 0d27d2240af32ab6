/*
 * Orders by the delegate first and breaks ties by each item's rank, so both arguments must be
 * SortableItem whenever the delegate returns 0.
 */
package unnamed;

import java.util.Comparator;

public final class RankedComparator implements Comparator {
    public final Comparator delegate;

    public RankedComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override public final int compare(Object o1, Object o2) {
        int result = this.delegate.compare(o1, o2);
        return result == 0 ? CompareUtils.compareValues(((SortableItem) o1).getRank(), ((SortableItem) o2).getRank()) : result;
    }
}

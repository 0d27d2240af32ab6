/*
 * Singleton comparator that gives the reverse of natural ordering for Comparable values.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();
    public ReverseOrderComparator() {
    }

    // Reversing the reverse order gives the natural order
    @Override
    public final Comparator reversed() {
        return ComparatorUtils.NATURAL_ORDER;
    }

    @Override
    public int compare(final Object o, final Object o2) {
        // Non-Comparable arguments fail this cast with ClassCastException.
        return this.compareReverse((Comparable)o, (Comparable)o2);
    }

    public int compareReverse(final Comparable comparable, final Comparable comparable2) {
        RuntimeChecks.checkNotNullParameter(comparable, "a");
        RuntimeChecks.checkNotNullParameter(comparable2, "b");
        // Swaps the operands: compare(1, 2) evaluates 2.compareTo(1), which is positive, so 2
        // sorts before 1.
        return comparable2.compareTo((Object)comparable);
    }
}

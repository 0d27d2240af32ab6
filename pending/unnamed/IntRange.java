/*
 * Models a closed integer range with step one, using IntProgression's first and last values. A
 * range whose first value exceeds its last is empty. All empty ranges compare equal and share hash
 * -1, so EMPTY (1..0) stands for every one of them. Non-empty ranges are equal only when both ends
 * match.
 */
package unnamed;

public final class IntRange extends IntProgression implements ClosedRange {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final IntRange getEMPTY() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        boolean isRange = other instanceof IntRange;
        if (isRange) {
            if (this.isEmpty() && ((IntRange)other).isEmpty()) {
                return true;
            } else if (this.getFirst() == ((IntRange)other).getFirst()) {
                return this.getLast() == ((IntRange)other).getLast();
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // Example: 2..5 hashes to 2 * 31 + 5 = 67; a large product wraps as int arithmetic does.
        return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    /**
     * Inclusive at both ends; on an empty range no value passes both tests, so this returns false.
     */
    public boolean contains(int value) {
        return this.getFirst() <= value && value <= this.getLast();
    }

    @Override
    public Integer getEndInclusive() {
        return this.getLast();
    }

    @Override
    public Integer getStart() {
        return this.getFirst();
    }

    @Override
    public String toString() {
        // Prints both ends even for an empty range, so EMPTY prints 1..0.
        return this.getFirst() + ".." + this.getLast();
    }

    public static final class Companion {
        public Companion() {
        }

        public final IntRange getEmpty() {
            return IntRange.getEMPTY();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

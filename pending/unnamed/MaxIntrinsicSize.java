/*
 * Combines two intrinsic-size providers by querying both with the same arguments and keeping the
 * larger result for each of the four measurements. Equality, hashing and the text form all depend
 * on the pair in its given order.
 */
package unnamed;

/**
 * An [IntrinsicSizeProvider] that uses the maximum of two other size providers
 * for each intrinsic vertical and horizontal measurement.
 */
public final class MaxIntrinsicSize implements IntrinsicSizeProvider {
    public final IntrinsicSizeProvider first;
    public final IntrinsicSizeProvider second;

    public MaxIntrinsicSize(IntrinsicSizeProvider first, IntrinsicSizeProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int measureWidth(Density $this$measureWidth, IntrinsicMeasurable measurable) {
        // Example: if first reports 40 and second reports 56, the width is 56; both providers are
        // evaluated on every call.
        return Math.max(this.first.measureWidth($this$measureWidth, measurable), this.second.measureWidth($this$measureWidth, measurable));
    }

    @Override
    public int minWidth(Density $this$minWidth) {
        // The same rule applies without a measurable: for example, minimum widths of 10 and 0 give
        // 10.
        return Math.max(this.first.minWidth($this$minWidth), this.second.minWidth($this$minWidth));
    }

    @Override
    public int minHeight(Density $this$minHeight) {
        return Math.max(this.first.minHeight($this$minHeight), this.second.minHeight($this$minHeight));
    }

    @Override
    public int measureHeight(Density $this$measureHeight, IntrinsicMeasurable measurable) {
        return Math.max(this.first.measureHeight($this$measureHeight, measurable), this.second.measureHeight($this$measureHeight, measurable));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaxIntrinsicSize)) {
            return false;
        }
        // Order matters here, so (a, b) and (b, a) are not equal.
        return Intrinsics.areEqual(((MaxIntrinsicSize) other).first, this.first) && Intrinsics.areEqual(((MaxIntrinsicSize) other).second, this.second);
    }

    @Override
    public int hashCode() {
        // The hash follows the same order: first's hash plus 31 times second's hash.
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The pair prints as (first ∪ second), using the union sign.
        return "(" + this.first + " \u222a " + this.second + ')';
    }
}

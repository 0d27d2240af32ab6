/*
 * Wraps another InsetsSource and reports a side's inset only when that side's bit is set in mask;
 * otherwise it returns 0 without asking the delegate. Left and right look up one bit for Ltr and a
 * different bit for any other direction, so a single mask can keep a side in one layout direction
 * and drop it in the other. equals, hashCode and toString all combine the delegate with the mask.
 */
package unnamed;

public final class MaskedFlagsFilter implements InsetsSource {
    public final InsetsSource delegate;
    public final int mask;

    /**
     * The marker argument is ignored; this constructor only forwards to the two-argument one.
     */
    public MaskedFlagsFilter(InsetsSource delegate, int mask, ConstructorMarker marker) {
        this(delegate, mask);
    }

    public MaskedFlagsFilter(InsetsSource delegate, int mask) {
        this.delegate = delegate;
        this.mask = mask;
    }

    @Override
    public int getLeft(ScreenDensity g, LayoutDir layoutDirection) {
        final int side;
        // Every direction other than Ltr uses the RTL bit.
        if (layoutDirection == LayoutDir.Ltr) {
            side = InsetSides.Companion.getLeftInLtr();
        } else {
            side = InsetSides.Companion.getLeftInRtl();
        }
        if (InsetSides.hasAny(mask, side))
            return delegate.getLeft(g, layoutDirection);
        return 0;
    }

    @Override
    public int getTop(ScreenDensity g) {
        if (InsetSides.hasAny(mask, InsetSides.Companion.getTop()))
            return delegate.getTop(g);
        return 0;
    }

    @Override
    public int getBottom(ScreenDensity g) {
        if (InsetSides.hasAny(mask, InsetSides.Companion.getBottom()))
            return delegate.getBottom(g);
        return 0;
    }

    @Override
    public int getRight(ScreenDensity g, LayoutDir layoutDirection) {
        final int side;
        if (layoutDirection == LayoutDir.Ltr) {
            side = InsetSides.Companion.getRightInLtr();
        } else {
            side = InsetSides.Companion.getRightInRtl();
        }
        if (InsetSides.hasAny(mask, side))
            return delegate.getRight(g, layoutDirection);
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskedFlagsFilter)) {
            return false;
        }
        // The mask is compared through InsetSides.sidesEqual and hashed through sidesHashCode,
        // which keeps equal filters on equal hash codes.
        return Intrinsics.areEqual(delegate, ((MaskedFlagsFilter) other).delegate) &&
                InsetSides.sidesEqual(mask, ((MaskedFlagsFilter) other).mask);
    }

    public int hashCode() {
        return delegate.hashCode() * 31 + InsetSides.sidesHashCode(mask);
    }

    public String toString() {
        return "(" + delegate + " only " + InsetSides.sidesToString(mask) + ")";
    }
}

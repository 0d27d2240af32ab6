/*
 * Immutable holder for a width, four edge values and an offsets array, each set once in the
 * constructor and read back through getters.
 */
package unnamed;

public final class SizeInfo {
    public final int width;

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    /**
     * The array is stored as passed and getOffsets returns the same reference, so later changes to
     * its elements by any holder are visible through this object.
     */
    public final int[] offsets;

    public SizeInfo(int width, int left, int top, int right, int bottom, int[] offsets) {
        this.width = width;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.offsets = offsets;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getRight() {
        return this.right;
    }

    public final int[] getOffsets() {
        return this.offsets;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }
}

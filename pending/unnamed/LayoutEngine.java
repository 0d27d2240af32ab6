/*
 * Abstract contract for a layout engine: callers measure against a container size, ask for the
 * span at each index and for row, column and padding counts, and read its s8h state.
 */
package unnamed;

public abstract class LayoutEngine {

    public abstract boolean isEmpty();

    public abstract boolean isFull();

    public abstract int measure(float containerSize, vab effectiveLayoutDirection, float visualSize);

    public abstract int getSpanForIndex(int index);

    public abstract s8h getLayoutState();

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract int getPaddingCount();
}

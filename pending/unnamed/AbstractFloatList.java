/*
 * Abstract indexed float list; subclasses supply storage, size, element access, clearing and
 * copying.
 */
package unnamed;

public abstract class AbstractFloatList {
    public AbstractFloatList() {
    }

    public AbstractFloatList(ConstructorMarker marker) {
        // Ignores the marker and delegates to the no-argument constructor.
        this();
    }

    public abstract AbstractFloatList copy();

    public abstract void clear();

    public abstract int getSize();

    public abstract void setValue(int index, float value);

    public abstract float getValue(int index);
}

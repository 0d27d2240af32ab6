/*
 * Immutable holder of an int index with a float start and end.
 */
package unnamed;

public class ValueTriple {

    public final int index;

    public final float start;

    public final float end;

    public ValueTriple(int index, float start, float end) {
        this.index = index;
        this.start = start;
        this.end = end;
    }
}

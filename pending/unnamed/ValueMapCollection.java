/*
 * A live view of a ValueMap's values: contains, size, iteration and clear go straight to the map,
 * so map changes show here and clear empties the map itself, while add always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ValueMapCollection extends AbstractCollectionBase {
    public final ValueMap map;

    public ValueMapCollection(ValueMap valueMap) {
        this.map = valueMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        return new ValueIterator(this.map);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }
}

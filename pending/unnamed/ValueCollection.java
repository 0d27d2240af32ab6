/*
 * Read-only view of the values in a HashTrieMap: size and membership are answered by the map, and
 * iteration walks its trie from the root node.
 */
package unnamed;

import java.util.Iterator;

public final class ValueCollection extends BaseReadOnlyCollection implements ImmutableCollectionView {
    public final HashTrieMap map;

    public ValueCollection(HashTrieMap map) {
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object v) {
        return this.map.containsValue(v);
    }

    @Override
    public Iterator iterator() {
        return new ValueIterator(this.map.getRootNode());
    }
}

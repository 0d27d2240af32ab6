package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Live key view of a BackingMap. Size, lookup, iteration, clear and removal go straight to the
 * map, so changes show up in both. Single and bulk adds are unsupported, since a key alone carries
 * no value.
 */
public final class MapKeySet extends BaseMutableSet<Object> {
    public final BackingMap backing;

    public MapKeySet(BackingMap backing) {
        this.backing = backing;
    }

    @Override
    public int getSize() {
        return backing.size();
    }

    @Override
    public void clear() {
        backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.keysIterator();
    }

    @Override
    public boolean remove(Object element) {
        // removeKey returns a negative number when the key is absent, which becomes false here.
        return backing.removeKey(element) >= 0;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        // Mutability is checked before the inherited bulk removal runs.
        backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        // Same check as removeAll, made before the inherited retain runs.
        backing.checkIsMutable();
        return super.retainAll(elements);
    }
}

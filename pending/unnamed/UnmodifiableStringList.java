/*
 * Read-only List<String> view over a b3e list. get, size and the b3e methods D and s pass straight
 * to the delegate, while g and the iterators' remove, add and set throw
 * UnsupportedOperationException. Nothing is copied, so size and elements reflect the delegate's
 * current contents. Writes through AbstractList's own add, set and remove also throw, because this
 * class does not override them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class UnmodifiableStringList extends AbstractList<String> implements b3e, RandomAccess {
    public final b3e delegate;

    public UnmodifiableStringList(b3e list) {
        this.delegate = list;
    }

    /**
     * Static accessor that lets the anonymous iterators reach the delegate through the outer
     * instance.
     */
    public static b3e unwrap(UnmodifiableStringList unmodifiableStringList) {
        return unmodifiableStringList.delegate;
    }

    @Override
    public Object D(int i) {
        return this.delegate.D(i);
    }

    @Override
    public String get(int i) {
        // The cast throws ClassCastException if the delegate holds a non-String element at i. D
        // returns the raw element without this cast.
        return (String) this.delegate.get(i);
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // The delegate's iterator is taken once, when this wrapper iterator is created.
            public Iterator<String> delegate = UnmodifiableStringList.unwrap(UnmodifiableStringList.this).iterator();

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public String next() {
                return this.delegate.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new ListIterator<String>() {
            // index is passed through unchecked, so the delegate validates its range and throws
            // for a bad value.
            public ListIterator<String> delegate = UnmodifiableStringList.unwrap(UnmodifiableStringList.this).listIterator(index);

            @Override
            public void add(String str) {
                addUnsupported(str);
            }

            @Override
            public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            @Override
            public void set(String str) {
                setUnsupported(str);
            }

            public void addUnsupported(String str) {
                throw new UnsupportedOperationException();
            }

            public void setUnsupported(String str) {
                throw new UnsupportedOperationException();
            }

            @Override
            public int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override
            public String next() {
                return this.delegate.next();
            }

            @Override
            public int previousIndex() {
                return this.delegate.previousIndex();
            }

            @Override
            public String previous() {
                return this.delegate.previous();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public void g(f10 bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public b3e o() {
        // Returns this same view rather than wrapping it again.
        return this;
    }

    @Override
    public List<?> s() {
        // Hands out the delegate's result as is; this class does not wrap it.
        return this.delegate.s();
    }
}

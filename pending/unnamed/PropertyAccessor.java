/*
 * Declares a keyed property that is read from a context and written into a scope.
 */
package unnamed;

public interface PropertyAccessor {
    KeyType getKey();

    Object read(ReadContext context);

    void write(Object value, SemanticsScope scope);
}

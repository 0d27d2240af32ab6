/*
 * Combines reading and writing one value with matches, a two-value comparison.
 */
package unnamed;

public interface ObservableValue extends ReadableValue, WritableValue {
    @Override
    Object getValue();

    void setValue(Object t);

    boolean matches(Object t, Object t2);
}

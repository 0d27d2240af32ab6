/*
 * Singleton one-argument function that narrows a coroutine context element to CloseableDispatcher
 * and returns null for any other element. CloseableDispatcher.Key passes it as its cast.
 */
package unnamed;

/**
 * 元素投射
 */
public final class ElementCast extends LambdaBase implements Function1 {

    public static final ElementCast INSTANCE = new ElementCast();

    public ElementCast() {
        super(1);
    }

    public final CloseableDispatcher asCloseable(final CoroutineContext.Element element) {
        CloseableDispatcher closeableDispatcher;
        if (element instanceof CloseableDispatcher) {
            closeableDispatcher = (CloseableDispatcher)element;
        }
        else {
            closeableDispatcher = null;
        }
        return closeableDispatcher;
    }

    @Override
    public Object invoke(Object value) {
        // The untyped entry point casts to Element first, so a non-Element argument throws
        // ClassCastException instead of yielding null.
        return this.asCloseable((CoroutineContext.Element)value);
    }
}

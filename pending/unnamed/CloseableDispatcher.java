/*
 * Abstract coroutine dispatcher that is also Closeable, with a context key built on
 * CoroutineDispatcher.KEY that uses ElementCast to pick out instances of this type.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableDispatcher extends CoroutineDispatcher implements Closeable {
    public static final Key KEY = new Key(null);

    public static final class Key extends AbstractKey {
        public Key() {
            super(CoroutineDispatcher.KEY, ElementCast.INSTANCE);
        }

        public Key(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

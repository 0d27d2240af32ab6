/*
 * Wraps another Source and passes read, timeout and close straight to it, so subclasses override
 * only the calls they want to change; toString shows the subclass name around the delegate's own
 * text.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(final Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(final Buffer sink, final long byteCount) {
        return this.delegate.read(sink, byteCount);
    }

    public final Source getDelegate() {
        return this.delegate;
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}

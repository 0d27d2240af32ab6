/*
 * Wraps another Sink and passes every write, flush, timeout and close straight to it, so
 * subclasses can override single calls to act before or after the delegate.
 */
package unnamed;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // For an anonymous subclass getSimpleName is empty, so this prints just the delegate in
        // parentheses.
        return this.getClass().getSimpleName() + "(" + this.delegate + ')';
    }
}

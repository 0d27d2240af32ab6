/*
 * Byte destination written from a Buffer; close and flush declare no checked exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    Timeout timeout();
    void write(Buffer source, long byteCount);
    @Override
    void close();
    @Override
    void flush();
}

/*
 * Declares a closeable byte source that reads into a Buffer and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer buffer, long byteCount);

    Timeout timeout();
}

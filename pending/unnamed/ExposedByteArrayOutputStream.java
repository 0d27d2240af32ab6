/*
 * ByteArrayOutputStream that exposes its internal buffer without copying; only the first size()
 * bytes hold written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int i) {
        super(i);
    }

    public final byte[] getBuffer() {
        byte[] buffer = buf;
        RuntimeChecks.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }
}

/*
 * Binds typed or null values to numbered statement parameters, and can be closed when done.
 */
package unnamed;

import java.io.Closeable;

public interface SqlStatementWriter extends Closeable {
   void bindDouble(int index, double value);

   void bindString(int index, String value);

   void bindBlob(int index, byte[] value);

   void bindLong(int index, long value);

   void bindNull(int index);
}

/*
 * Stateless static helpers for byte arrays and primitive arrays, plus nested classes that forward
 * straight to MediaMetadataRetriever and android.system.Os. The forwarding methods add no checks
 * of their own, so platform exceptions such as ErrnoException reach the caller unchanged.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class ByteArrays {

    /**
     * Each byte becomes two lowercase hex digits. %02x formats a Byte as unsigned, so (byte) -1
     * gives "ff" and {1, -1} gives "01ff". An empty array gives an empty string.
     */
    static public String toHexString(byte[] data) {

        StringBuilder sb = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            sb.append(String.format("%02x", data[i]));
        }

        return sb.toString();
    }

    /**
     * An int[] is widened into a new long[]. A long[] comes back as the same instance, so writes
     * to the result reach the caller's array. Any other input, null included, gives null.
     */
    public static long[] toLongArray(Object array) {

        if (array instanceof int[]) {
            int[] intArray = (int[]) array;
            long[] newArray = new long[intArray.length];
            //noinspection Java8ListReplaceAll
            for (int i = 0; i < intArray.length; i++) {
                newArray[i] = intArray[i];
            }
            return newArray;
        } else if (array instanceof long[]) {
            return (long[]) array;
        } else {
            return null;
        }
    }

    /**
     * A null on either side, or a target longer than bytes, gives false; an empty target matches
     * any non-null array. For example, {1,2,3} starts with {1,2} but not with {2,3}.
     */
    public static boolean startsWith(byte[] bytes, byte[] target) {
        if (bytes == null || target == null || bytes.length < target.length) {
            return false;
        }

        for (int i = 0; i < target.length; i++) {
            if (bytes[i] != target[i]) {
                return false;
            }
        }

        return true;
    }

    public abstract static class MediaRetrieverOps {
        public static void setDataSource(MediaMetadataRetriever thiz, MediaDataSource dataSource) {
            thiz.setDataSource(dataSource);
        }
    }

    public abstract static class OsFileOps {

        public static FileDescriptor duplicateFileDescriptor(FileDescriptor fileDescriptor) throws ErrnoException {
            return Os.dup(fileDescriptor);
        }

        public static void closeFileDescriptor(FileDescriptor fileDescriptor) throws ErrnoException {
            Os.close(fileDescriptor);
        }

        public static long seekFileDescriptor(FileDescriptor fileDescriptor, long offset, int whence) throws ErrnoException {
            return Os.lseek(fileDescriptor, offset, whence);
        }
    }
}

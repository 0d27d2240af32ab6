/*
 * Reads a zip archive that may be split across several files as one continuous stream. Subclasses
 * map a split index to a File. When a read from the current file comes up short, the stream opens
 * the next split and fills the rest of the buffer from it. fileIndex tracks which split
 * currentFile holds, and seekTo moves to a disk number and offset, switching files when needed.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public abstract class SplitFileInputStream extends InputStream {
    public RandomAccessFile currentFile;
    public int fileIndex = 0;
    public byte[] singleByte = new byte[1];
    public boolean split;
    public File firstFile;

    public int read() throws IOException {
        // The shared one-byte buffer is reused, and & 0xFF maps the signed byte to 0 to 255, so -1
        // only ever means end of stream.
        return this.read(this.singleByte) != -1 ? this.singleByte[0] & 0xFF : -1;
    }

    public int read(byte[] b) throws IOException {
        return this.read(b, 0, b.length);
    }

    public int read(byte[] b, int off, int len) throws IOException {
        int i = this.currentFile.read(b, off, len);
        // A short read or end of file on a split archive moves to the next split. For example,
        // with len 100 and 40 bytes left, the next file is asked for 60 bytes at off+40. Only one
        // extra file is tried per call, so the result can still be below len.
        if ((i != len || i == -1) && this.split) {
            // fileIndex changes only after the open succeeds, so a missing split leaves it
            // pointing at the file still open.
            this.openSplitFile(this.fileIndex + 1);
            ++this.fileIndex;
            // A -1 from the old file counts as zero bytes, so the new file's data starts at off.
            if (i < 0) {
                i = 0;
            }

            int k = this.currentFile.read(b, off + i, len - i);
            if (k > 0) {
                i += k;
            }
        }

        return i;
    }

    public SplitFileInputStream(File file, boolean split, int diskNumber) throws FileNotFoundException {
        this.currentFile = new RandomAccessFile(file, FileMode.READ.getValue());
        this.firstFile = file;
        this.split = split;
        if (split) {
            // A split stream treats the first file as disk diskNumber; otherwise fileIndex stays
            // 0.
            this.fileIndex = diskNumber;
        }

    }


    public abstract File getSplitFile(int index) throws IOException;

    public void openSplitFile(int index) throws IOException {
        File f = this.getSplitFile(index);
        // A missing split throws before the current file is closed, so the stream keeps its old
        // file.
        if (!f.exists()) {
            throw new FileNotFoundException("zip split file does not exist: " + f);
        } else {
            this.currentFile.close();
            this.currentFile = new RandomAccessFile(f, FileMode.READ.getValue());
        }
    }

    public void close() throws IOException {
        if (this.currentFile != null) {
            this.currentFile.close();
        }

    }

    public void seekTo(ZipPosition position) throws IOException {
        // Non-split streams ignore the disk number and only seek.
        if (this.split && this.fileIndex != position.getDiskNumber()) {
            this.openSplitFile(position.getDiskNumber());
            this.fileIndex = position.getDiskNumber();
        }

        this.currentFile.seek(position.getOffset());
    }
}

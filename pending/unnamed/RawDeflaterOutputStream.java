/*
 * Compresses written bytes into raw deflate data, with no zlib header or checksum because of the
 * nowrap flag, and forwards each compressed chunk to the parent stream. Every write is fed to the
 * Deflater and drained through the shared buffer until it needs more input. closeEntry then
 * flushes what remains, ends the Deflater and closes the parent entry.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public class RawDeflaterOutputStream extends EntryOutputStream {
	public Deflater deflater;
	public byte[] buffer;

	@Override
	public void write(int b) throws IOException {
		this.write(new byte[]{(byte) b}, 0, 1);
	}

	@Override
	public void write(byte[] data) throws IOException {
		this.write(data, 0, data.length);
	}

	@Override
	public void write(byte[] data, int offset, int length) throws IOException {
		this.deflater.setInput(data, offset, length);

		while (!this.deflater.needsInput()) {
			this.deflateBuffer();
		}

	}

	public RawDeflaterOutputStream(EntrySink out, CompressionOptions options, int bufferSize) {
		super(out);
		this.deflater = new Deflater(options.getLevel(), true);
		this.buffer = new byte[bufferSize];
	}

	@Override
	public void closeEntry() throws IOException {
		if (!this.deflater.finished()) {
			this.deflater.finish();

			while (!this.deflater.finished()) {
				this.deflateBuffer();
			}
		}

		this.deflater.end();
		super.closeEntry();
	}

	public final void deflateBuffer() throws IOException {
		int length = this.deflater.deflate(this.buffer, 0, this.buffer.length);
		if (length > 0) {
			super.write(this.buffer, 0, length);
		}

	}
}

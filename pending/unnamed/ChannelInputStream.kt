/*
 * Adapts a ByteChannel to a blocking InputStream. Reads are delegated to a ChannelReader that
 * fills the caller's array. job is a child of parent that the reader completes at end of stream.
 * close cancels the channel and that job and then shuts the reader down.
 */
package unnamed

import java.io.InputStream
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class ChannelInputStream(parent: Job?, val channel: ByteChannel) : InputStream() {
    val job: CompletableJob = Job(parent)
    private val reader: ChannelReader = ChannelReader(parent, this)

    @Synchronized
    override fun read(): Int {
        val buf = buffer ?: ByteArray(1).also {
            buffer = it
        }
        val read = reader.readInto(buf, 0, 1)
        return if (read == -1) {
            -1
        } else if (read == 1) {
            // Masking maps the signed byte to 0..255, so byte -1 returns 255 and stays distinct
            // from the EOF value -1.
            buf[0].toInt() and 0xff
        } else {
            error("Expected a single byte or EOF. Got $read bytes.")
        }
    }

    // Lazily allocated one-byte buffer reused by read()
    private var buffer: ByteArray? = null

    @Synchronized
    override fun read(out: ByteArray?, offset: Int, length: Int): Int {
        return reader.readInto(out!!, offset, length)
    }

    override fun available(): Int {
        return channel.availableForRead()
    }

    @Synchronized
    override fun close() {
        super.close()
        ByteChannels.cancel(channel)
        // The job may already be completed, because the reader completes it at end of stream; only
        // an unfinished job is cancelled.
        if (!job.isCompleted) {
            job.cancel()
        }
        reader.shutdown()
    }
}

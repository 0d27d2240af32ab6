/*
 * Copies up to limit bytes from a read channel into a write channel and returns how many were
 * copied. copyTo always uses the buffer loop below. copyWithFastPath first rejects copying a
 * channel into itself and returns 0 for a zero limit, then lets two sequential channels transfer
 * directly.
 */
package unnamed

suspend fun ByteReadChannel.copyTo(
    dst: ByteWriteChannel,
    limit: Long
): Long {
    return copyLoop(dst, limit)
}

suspend fun ByteReadChannel.copyWithFastPath(
    dst: ByteWriteChannel,
    limit: Long
): Long {
    require(this !== dst)
    if (limit == 0L) return 0L

    if (this is ByteChannelSequential && dst is ByteChannelSequential) {
        return dst.copyFromSequential(this, limit, null)
    }

    return copyLoop(dst, limit)
}

// Copies through a pooled buffer until the limit is reached or the source ends.
private suspend fun ByteReadChannel.copyLoop(
    dst: ByteWriteChannel,
    limit: Long
): Long {
    val buffer = ChunkBuffer.Pool.borrow()
    val needFlush = !dst.autoFlush
    var copied = 0L

    try {
        while (limit != copied) {
            // Caps the buffer's writable space at the bytes still allowed. For example, with 1000
            // bytes left and a larger buffer, only 1000 can be read.
            buffer.resetForWrite(minOf(buffer.capacity.toLong(), limit - copied).toInt())
            val rc = readAvailable(buffer)
            if (rc == -1) break

            dst.writeFully(buffer)
            copied += rc

            if (needFlush && availableForRead == 0) dst.flush()
        }
    } catch (cause: Throwable) {
        dst.close(cause)
        throw cause
    } finally {
        buffer.release(ChunkBuffer.Pool)
    }
    return copied
}

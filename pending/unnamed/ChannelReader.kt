/*
 * Fill loop for AbstractChannelReader: reads whatever the channel has into each buffer the base
 * class supplies and stores the count in result. When the channel returns -1, it completes the
 * stream's job and the reader.
 */
package unnamed

import kotlinx.coroutines.Job

class ChannelReader(parent: Job?, private val stream: ChannelInputStream) : AbstractChannelReader(
    parent,
) {
    override suspend fun fillBuffer() {
        result = 0
        var inputBuffer = requestBuffer() as ByteArray
        while (true) {
            val readFromChannel = stream.channel.readAvailable(inputBuffer, offset(), length())
            if (readFromChannel == -1) {
                stream.job.complete()
                complete(readFromChannel)
                return
            } else {
                result = readFromChannel
                inputBuffer = requestBuffer() as ByteArray
            }
        }
    }
}

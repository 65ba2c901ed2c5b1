package network.errors

import channels.copyToBytes
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

@Suppress("SuspendFunctionOnCoroutineScope")
class CopyChannelToWriterTask(private val channel: ByteReadChannel, private val writer: ByteWriteChannel) {
    // Copies everything from the channel; any failure cancels the source channel, closes the
    // writer with it and is rethrown.
    suspend fun copy() {
        try {
            // Long.MAX_VALUE limit means the copy runs until the source channel ends.
            copyToBytes(channel, writer, Long.MAX_VALUE)
        } catch (t: Throwable) {
            channel.cancel(t)
            writer.close(t)
            throw t
        }
    }
}

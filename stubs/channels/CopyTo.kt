// Invented name of ktor's ByteReadChannel.copyTo(dst, limit).
package channels

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

suspend fun copyToBytes(source: ByteReadChannel, destination: ByteWriteChannel, limit: Long): Long = source.copyTo(destination, limit)

// Shrunk name of ktor-io's Buffer: a memory, b readPosition, c writePosition; c(count) discardExact.
package G7

import java.nio.ByteBuffer

interface a_2 {
    val a: ByteBuffer

    val b: Int

    val c: Int

    fun c(count: Int)
}

// Shrunk name of ktor-io's ByteBufferChannel: a read channel over a ByteBuffer, handing on to ktor's
// ByteReadChannel(ByteBuffer).
package io.ktor.utils.io

import java.nio.ByteBuffer

class z_2(content: ByteBuffer) : ByteReadChannel by ByteReadChannel(content)

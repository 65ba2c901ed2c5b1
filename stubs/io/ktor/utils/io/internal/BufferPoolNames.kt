// ktor-io internals that the app's buffer pool names: BUFFER_SIZE is the size of a pooled buffer
// (internal in ktor-io), i_2 the shrunk name of the pooled buffer wrapper. Library internal: plain declarations.
package io.ktor.utils.io.internal

import java.nio.ByteBuffer

val BUFFER_SIZE: Int = 4096

class i_2(@JvmField val a: ByteBuffer, @JvmField val b: Int)

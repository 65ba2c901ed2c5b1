package io.buffers

import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.internal.BUFFER_SIZE
import io.ktor.utils.io.internal.i_2
import java.nio.ByteBuffer
import pool.ObjectPool

/**
 * Implements basic pool.
 *
 * @param bufferSize selects the pool: 0 only hands out [ChunkBuffer.Empty],
 * any other value allocates a fresh direct buffer on every borrow.
 */
public class BufferPool(private val bufferSize: Int)  : io.ktor.utils.io.pool.NoPoolImpl<Any>() {

    override fun borrow(): Any {
        return when (bufferSize) {
            // Size 0 always returns the shared ChunkBuffer.Empty singleton rather than allocating.
            0 -> ChunkBuffer.Empty
            else -> {
                // Allocation uses BUFFER_SIZE, not bufferSize; any nonzero bufferSize gives the
                // same size.
                val buffer = ByteBuffer.allocateDirect(BUFFER_SIZE)
                i_2(buffer, 8)
            }
        }
    }

    override fun recycle(instance: Any) {
        when (bufferSize) {
            0 -> {
                val buffer = instance as ChunkBuffer
                // Only the singleton may come back to a size-0 pool; anything else throws
                // IllegalArgumentException.
                if (buffer !== ChunkBuffer.Empty) {
                    throw IllegalArgumentException("Only ChunkBuffer.Empty instance could be recycled.")
                }
            }
            else -> {
            }
        }
    }

    override fun close() {
    }
}

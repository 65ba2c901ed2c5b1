// Shrunk name of ktor-io's ChunkBuffer: f(limit) resetForWrite, b(position) commitWrittenUntilIndex.
package H7

interface b_2 {
    fun f(limit: Int)

    fun b(position: Int)
}

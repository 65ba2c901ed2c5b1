// ktor-io's ChunkBuffer under the package of the pool that hands it out.
package io.buffers

typealias ChunkBuffer = io.ktor.utils.io.core.internal.ChunkBuffer

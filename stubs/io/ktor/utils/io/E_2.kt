// Shrunk name of io.ktor.utils.io.ByteReadChannel.
package io.ktor.utils.io

typealias E_2 = ByteReadChannel

// Merged helpers: coil's DecodeUtils.computeDstSize (width in the high 32 bits, height in the low) and
// kotlinx.serialization's buildSerialDescriptor.
package app.util

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object CoroutineUtils {
    @JvmStatic
    fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Long =
        DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize).let {
            (it.first.toLong() shl 32) or (it.second.toLong() and 0xffffffffL)
        }

    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (Any?) -> Any?,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}

// Coil's EXIF reader; reads tags through androidx.exifinterface's ExifInterface.
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class ExifReader(input: InputStream) {
    private val exif = ExifInterface(input)

    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun getAttribute(tag: String): Attribute? = exif.getAttribute(tag)?.let { Attribute(it) }

    class Attribute(val value: String) {
        fun intValue(byteOrder: ByteOrder): Int = value.toInt()
    }
}

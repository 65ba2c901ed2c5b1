// Coil's DecodeResult(image, isSampled) with the EXIF transform of BitmapFactoryDecoder; plain declaration.
package app.decode

import coil3.Image

class DecodeResult(val image: Image, val isSampled: Boolean) {
    class Transform(val rotationDegrees: Int, val isFlipped: Boolean) {
        companion object {
            @JvmField
            val NONE = Transform(0, false)
        }
    }
}

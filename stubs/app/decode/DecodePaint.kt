// The paint of coil's BitmapFactoryDecoder; plain declaration.
package app.decode

import android.graphics.Paint

object DecodePaint {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

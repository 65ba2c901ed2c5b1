// Coil's Android decoding extras keys (coil3.request).
package app.image.result

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

object ImageKeys {
    val colorSpace get() = Extras.Key.colorSpace
    val premultipliedAlpha get() = Extras.Key.premultipliedAlpha
    val bitmapConfig get() = Extras.Key.bitmapConfig
    val allowRgb565 get() = Extras.Key.allowRgb565
}

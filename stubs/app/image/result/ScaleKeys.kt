// Coil's maxBitmapSize extras key (coil3.request).
package app.image.result

import coil3.Extras
import coil3.request.maxBitmapSize

object ScaleKeys {
    val sizeLimit get() = Extras.Key.maxBitmapSize
}

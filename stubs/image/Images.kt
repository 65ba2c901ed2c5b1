// Invented name of Coil's Drawable.asImage().
package image

import android.graphics.drawable.Drawable
import coil3.asImage

object Images {
    @JvmStatic
    fun asImage(drawable: Drawable): coil3.Image = drawable.asImage()
}

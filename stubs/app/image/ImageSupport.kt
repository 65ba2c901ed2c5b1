// Other names of coil3's Options.getExtra(key) and Drawable.asImage().
package app.image

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

object ImageSupport {
    @JvmStatic
    fun <T> getExtra(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    @JvmStatic
    fun asImage(drawable: Drawable): Image = drawable.asImage()
}

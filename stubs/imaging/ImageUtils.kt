// Invented name of Coil's DrawableUtils.convertToBitmap: the drawable drawn into a bitmap of its own size
// (plain: the requested size and scale are not applied).
package imaging

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

object ImageUtils {
    @JvmStatic
    fun toBitmap(drawable: Drawable, config: Bitmap.Config, size: Any?, scale: Any?, allowInexactSize: Boolean): Bitmap =
        drawable.toBitmap(config = config)

    /** An image loaded from a Uri (explicit composer); its body is not known. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun UriImage(
        modifier: androidx.compose.ui.Modifier, uri: android.net.Uri, contentDescription: String, size: Long,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
    ) {
    }

    /** An image loaded from an address (explicit composer); its body is not known. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun RemoteImage(modifier: androidx.compose.ui.Modifier, url: String, timeout: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}

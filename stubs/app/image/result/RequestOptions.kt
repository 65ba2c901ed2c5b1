// Invented name of Coil's Options (the request's context, file system, size, scale and precision).
// Library internal: plain declaration.
package app.image.result

import android.content.Context
import okio.FileSystem
import sizing.Precision

class RequestOptions(
    @JvmField val context: Context,
    @JvmField val fileSystem: FileSystem,
    @JvmField val size: Any?,
    @JvmField val scale: Any?,
    @JvmField val precision: Precision,
    @JvmField val bitmapConfig: android.graphics.Bitmap.Config = android.graphics.Bitmap.Config.ARGB_8888,
)

object OptionsUtils {
    @JvmStatic
    fun bitmapConfig(options: RequestOptions): android.graphics.Bitmap.Config = options.bitmapConfig
}

// Coil's Bitmap.Config.isHardware.
package app.bitmap

import android.graphics.Bitmap

object BitmapConfigs {
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE
}

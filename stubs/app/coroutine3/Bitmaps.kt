// Invented name of Coil's VALID_TRANSFORMATION_CONFIGS.
package app.coroutine3

import android.graphics.Bitmap

object Bitmaps {
    /**
     * RGBA_F16 on every API level; Coil adds it only from API 26.
     */
    @JvmField
    val CONFIGS: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

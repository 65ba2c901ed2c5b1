// Sets BitmapFactory.Options.inPreferredColorSpace (API 26).
package app.graphics

import android.graphics.BitmapFactory
import android.graphics.ColorSpace

object ColorSpaceCompat {
    @JvmStatic
    fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}

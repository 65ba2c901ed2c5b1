// Shrunk name of coil3.SingletonImageLoader.Factory: a(context) is newImageLoader(context).
package O2

import android.content.Context
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader

interface w_2 : SingletonImageLoader.Factory {
    fun a(context: Context): ImageLoader

    override fun newImageLoader(context: PlatformContext): ImageLoader = a(context)
}

// Coil 2's name of coil3.request.ImageRequest (io.coil-kt:coil v2 package): ImageRequest.Builder(context) makes Coil 3's builder.
package coil.request

import android.content.Context

object ImageRequest {
    @Suppress("FunctionName")
    @JvmStatic
    fun Builder(context: Context): coil3.request.ImageRequest.Builder = coil3.request.ImageRequest.Builder(context)
}

// Shrunk name of coil3.ImageLoader.Builder: p is the component registry, f() is build(); wraps the real builder.
package J2

import android.content.Context
import coil3.ComponentRegistry
import coil3.ImageLoader

class g_2(context: Context) {
    private val builder = ImageLoader.Builder(context)

    @JvmField
    var p: ComponentRegistry = ComponentRegistry()

    fun f(): ImageLoader = builder.components(p).build()
}

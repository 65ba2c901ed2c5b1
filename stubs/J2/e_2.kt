// Shrunk name of a merged static facade: r(memory, destination, offset) is ktor-io's Memory.copyTo; J(mode,
// initializer) is lazy(mode, initializer); c(...) the app's screen scaffold; b(builderAction) is
// Json { builderAction(this) }, the builder given as Y8.j.
package J2

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.bits.copyTo
import java.nio.ByteBuffer
import androidx.compose.foundation.layout.fillMaxSize

object e_2 {
    @JvmStatic
    fun b(builderAction: (Any?) -> Any?): kotlinx.serialization.json.Json =
        kotlinx.serialization.json.Json { builderAction(Y8.j(this)) }

    @JvmStatic
    fun r(memory: ByteBuffer, destination: ByteBuffer, offset: Int) {
        Memory(memory).copyTo(destination, offset)
    }

    /** lazy(mode, initializer). */
    @JvmStatic
    fun <T> J(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /**
     * The app's screen scaffold: a full-size column showing [content] (a ColumnScope composable lambda); the
     * other arguments are its options, left at their defaults by the scan screen.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(
        modifier: androidx.compose.ui.Modifier, title: Any?, showBack: Boolean, showMenu: Boolean, flag: Boolean,
        onBack: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(modifier.fillMaxSize()) {
                (content as @androidx.compose.runtime.Composable (y.y_2) -> Unit).invoke(y.y_2.of(this))
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}

// Invented name of Compose UI's stringResource, as the app's code calls it with its composer.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

@Suppress("UNCHECKED_CAST")
object StringResources {
    @JvmStatic
    fun getString(id: Int, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id) }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }

    @JvmStatic
    fun formatString(id: Int, args: Array<Any>, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id, *args) }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** IntOffset(x, y) as its packed value. */
    @JvmStatic
    fun packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** Offset.round(): the packed Offset rounded to a packed IntOffset. */
    @JvmStatic
    fun roundToOffset(packed: Long): Long =
        packInts(Math.round(Float.fromBits((packed shr 32).toInt())), Math.round(Float.fromBits(packed.toInt())))
}

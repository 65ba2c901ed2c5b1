// Shrunk name of an R8-merged static facade: J(x, y) is Offset(x, y) as its packed value (x in the high 32
// bits, y in the low ones), i0(element) is listOf(element); K is the app's NotificationBanner.
package P3

import androidx.compose.ui.geometry.Offset

object h_2 {
    @JvmStatic
    fun J(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun <T> i0(element: T): List<T> = listOf(element)

    /** The Offset of a value packed by J. */
    @JvmStatic
    fun offset(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** RxJava's Exceptions.throwIfFatal: rethrows the errors that must not be swallowed. */
    @JvmStatic
    fun o0(error: Throwable) {
        if (error is VirtualMachineError || error is ThreadDeath || error is LinkageError) throw error
    }

    /** The app's transactions list (ScreenInvoker kind 5; no screen reaches it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun M(state: app.transactions.TransactionsState, onSelect: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column {
                state.items.forEach { androidx.compose.material3.Text(it) }
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The app's NotificationBanner(text, endAnchor, hazeState, onTimeout, modifier, timeout): a timeout of 0 is
     * the banner's default (15 s).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun K(
        text: String, endAnchor: Float, hazeState: dev.chrisbanes.haze.HazeState, onTimeout: () -> Any?,
        modifier: androidx.compose.ui.Modifier, timeoutMillis: Long, composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val timeout = if (timeoutMillis == 0L) 15000L else timeoutMillis
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            codec.TaggedValueDecoder.NotificationBanner(text, endAnchor, hazeState, { onTimeout() }, modifier, timeout)
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** One row of a toolbar list, whose content is not known: the row's box only. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun L(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.foundation.layout.Box(modifier) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}

// Shrunk name of kotlin.coroutines.EmptyCoroutineContext: n is its instance.
package f8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object i_2 {
    @JvmField
    val n: CoroutineContext = EmptyCoroutineContext
}

// Shrunk name of kotlinx.coroutines.Dispatchers: p is Dispatchers.IO.
package I8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField
    val p: CoroutineDispatcher = Dispatchers.IO
}

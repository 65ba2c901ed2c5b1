// Shrunk name of the block trySendBlocking runs: it sends the element and returns the result.
package D8

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class r_2(@JvmField val a: B_2, @JvmField val b: Any?, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = p_2(a.h(b))
}

// Shrunk name of kotlinx.coroutines' ReceiveChannel: f(cause) is cancel.
package D8

import java.util.concurrent.CancellationException

interface A_2 {
    fun f(cause: CancellationException?)
}

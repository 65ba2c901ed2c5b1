// Shrunk name of kotlinx.coroutines' SendChannel: h(element) is trySend.
package D8

interface B_2 {
    fun h(element: Any?): Any?
}

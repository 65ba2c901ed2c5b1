// Shrunk name of a kotlinx.coroutines flow implementation: h(collector) is its collect. Library internal:
// plain declaration.
package E8

interface V_2 {
    suspend fun h(collector: Any?): Any?
}

// Shrunk name of the lazy layout's key-to-index map as it is filled: f(index, key) records the key's
// index. Library internal: plain declaration.
package q

class v_2 {
    private val indices = HashMap<Any?, Int>()

    fun f(index: Int, key: Any?) {
        indices[key] = index
    }
}

// Shrunk name of a library component registry: c() is its default instance, b(type) the component of that
// type; which library is not known. Library internal: plain declaration (it holds no components).
package x4

class f_2 {
    fun b(@Suppress("UNUSED_PARAMETER") type: Class<*>): Any? = null

    companion object {
        @JvmStatic
        fun c(): f_2 = f_2()
    }
}

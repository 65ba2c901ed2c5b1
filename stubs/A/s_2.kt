// Shrunk name of an app merged lambda class (kind, captured value); kind 17 is a lazy list's content type
// lambda, which gives no type (null) for each index.
package A

class s_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

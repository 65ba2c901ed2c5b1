// Invented name of an R8 merged lambda of Compose UI's text-input session (a and c its captures, b the
// case); used as a cancellation handler. Library internal: plain declaration.
package common

class ScopeAction(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}

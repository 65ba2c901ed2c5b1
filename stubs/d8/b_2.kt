// Shrunk name of kotlin.collections.builders.ListBuilder: m() checkIsMutable, p isReadOnly, o length,
// q the shared empty builder. Library internal: plain declaration.
package d8

class b_2(initialCapacity: Int) {
    @JvmField
    var p: Boolean = false

    @JvmField
    var o: Int = 0

    /**
     * Never throws here; the library throws once the builder is read-only.
     */
    fun m() {}

    companion object {
        @JvmField
        val q: b_2 = b_2(0)
    }
}

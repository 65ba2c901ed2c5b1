// Shrunk name of androidx.collection's MutableScatterMap as the Compose runtime fills it directly: b the key
// slots, c the value slots, d(key) the slot of a key (its inverse where the key is absent). Library
// internal: plain declaration (the slots are only a plain array each; d finds no key).
package q

class y_2(capacity: Int) {
    @JvmField
    val b = arrayOfNulls<Any?>(capacity)

    @JvmField
    val c = arrayOfNulls<Any?>(capacity)

    fun d(@Suppress("UNUSED_PARAMETER") key: Any?): Int = -1
}

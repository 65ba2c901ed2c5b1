// Shrunk name of kotlinx.serialization's SerialDescriptor: g() is isNullable, i(index) is getElementDescriptor.
package V8

interface g_2 {
    fun g(): Boolean

    fun i(index: Int): g_2
}

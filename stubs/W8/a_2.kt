// Shrunk name of kotlinx.serialization's CompositeDecoder: o decodeInlineElement, c endStructure,
// d decodeNullableSerializableElement, p..B the primitive element reads, q decodeSerializableElement.
package W8

interface a_2 {
    fun o(descriptor: X8.f0_2, index: Int): c_2

    fun c(descriptor: V8.g_2)

    fun d(descriptor: V8.g_2, index: Int, deserializer: T8.a_2, previousValue: Any?): Any?

    fun p(descriptor: V8.g_2, index: Int): Boolean

    fun m(descriptor: X8.f0_2, index: Int): Byte

    fun k(descriptor: X8.f0_2, index: Int): Short

    fun r(descriptor: V8.g_2, index: Int): Int

    fun n(descriptor: V8.g_2, index: Int): Long

    fun e(descriptor: V8.g_2, index: Int): Float

    fun s(descriptor: V8.g_2, index: Int): Double

    fun C(descriptor: X8.f0_2, index: Int): Char

    fun B(descriptor: V8.g_2, index: Int): String

    fun q(descriptor: V8.g_2, index: Int, deserializer: T8.a_2, previousValue: Any?): Any?
}

// Shrunk name of kotlinx.serialization's Decoder: w decodeInline, a beginStructure, i..y the primitive
// reads (Boolean, Byte, Short, Int, Long, Float, Double, Char, String), h decodeEnum,
// g decodeSerializableValue, j decodeNotNullMark.
package W8

interface c_2 {
    fun w(descriptor: V8.g_2): c_2

    fun a(descriptor: V8.g_2): a_2

    fun i(): Boolean

    fun v(): Byte

    fun x(): Short

    fun t(): Int

    fun f(): Long

    fun z(): Float

    fun A(): Double

    fun l(): Char

    fun y(): String

    fun h(enumDescriptor: V8.g_2): Int

    fun g(deserializer: T8.a_2): Any?

    fun j(): Boolean
}

// Unpacks a value held as a pair; plain declaration.
package app.values

object ValueConversions {
    @JvmStatic
    fun unpack(value: Any?): Pair<*, *> = value as Pair<*, *>
}

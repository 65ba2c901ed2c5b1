// Invented name of Compose geometry's Size accessors on a packed size, as the app's code names them.
package geometry

object Sizes {
    @JvmStatic
    fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}

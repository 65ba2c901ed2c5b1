// Another name of kotlin.math.roundToInt.
package app.math

import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}

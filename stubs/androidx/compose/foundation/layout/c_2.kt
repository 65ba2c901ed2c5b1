// Shrunk name of Compose foundation's merged SizeKt: c(modifier, fraction) is fillMaxWidth(fraction), field c the
// fillMaxSize element, j(modifier, dp) size; the members below say what they are.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): a0.o_2 = a0.o_2.of(modifier.fillMaxWidth(fraction))

    /** The fillMaxSize() element. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** size(dp). */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** The fillMaxHeight() element (FillElement is private to the library: held as a0.o_2). */
    @JvmField
    val b: a0.o_2 = a0.o_2.of(Modifier.fillMaxHeight())

    /** fillMaxWidth(). */
    @JvmStatic
    fun d(modifier: Modifier): a0.o_2 = a0.o_2.of(modifier.fillMaxWidth())

    /** height(dp). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): a0.o_2 = a0.o_2.of(modifier.height(height.dp))

    /** Modifier.height(dp). */
    @JvmStatic
    fun i(height: Float): a0.o_2 = a0.o_2.of(Modifier.height(height.dp))

    /** size(width, height). */
    @JvmStatic
    fun k(modifier: Modifier, width: Float, height: Float): a0.o_2 = a0.o_2.of(modifier.size(width.dp, height.dp))

    /** size(dp), given as a whole number. */
    @JvmStatic
    fun j(modifier: Modifier, size: Int): a0.o_2 = a0.o_2.of(modifier.size(size.dp))

    /** width(dp). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): a0.o_2 = a0.o_2.of(modifier.width(width.dp))

    /** Modifier.width(dp). */
    @JvmStatic
    fun o(width: Float): a0.o_2 = a0.o_2.of(Modifier.width(width.dp))
}

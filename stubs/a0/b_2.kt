// Shrunk name of androidx.compose.ui.Alignment.Companion: u is BottomCenter, A is CenterHorizontally.
package a0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField
    val u: Alignment = Alignment.BottomCenter

    @JvmField
    val A: Alignment.Horizontal = Alignment.CenterHorizontally

    /** Alignment.TopStart. */
    @JvmField
    val n: Alignment = Alignment.TopStart

    /** Alignment.Top. */
    @JvmField
    val w: Alignment.Vertical = Alignment.Top

    /** Alignment.TopCenter. */
    @JvmField
    val o: Alignment = Alignment.TopCenter

    /** Alignment.TopEnd. */
    @JvmField
    val p: Alignment = Alignment.TopEnd

    /** Alignment.Center. */
    @JvmField
    val r: Alignment = Alignment.Center

    /** Alignment.CenterVertically. */
    @JvmField
    val x: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Start. */
    @JvmField
    val z: Alignment.Horizontal = Alignment.Start
}

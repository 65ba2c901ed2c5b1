// Shrunk name of the app's colour palette (ui.theme.AppColors under R8's names, in its declaration order):
// a() is the accent, g the accent, j onAccent, l overlayLight, m divider, n border, o alert.
package Q6

import ui.theme.AppColors

object e_2 {
    @JvmStatic
    fun a(): Long = AppColors.getAccent()

    @JvmField
    val g: Long = AppColors.accent

    @JvmField
    val j: Long = AppColors.onAccent

    @JvmField
    val l: Long = AppColors.overlayLight

    @JvmField
    val m: Long = AppColors.divider

    @JvmField
    val n: Long = AppColors.border

    @JvmField
    val o: Long = AppColors.alert
}

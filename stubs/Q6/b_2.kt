// Shrunk name of the app's theme locals: a the dimensions (Q6.d_2), b the content padding (the same local
// as ui.theme.SurfaceDefaults.chipStyle; none by default).
package Q6

import O.V0_2

object b_2 {
    @JvmField
    val a: V0_2<d_2> = V0_2 { d_2() }

    @JvmField
    val b: V0_2<*> = ui.theme.SurfaceDefaults.chipStyle
}

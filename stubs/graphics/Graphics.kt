// Invented name of a merged Compose UI graphics facade, as the app's code names it: color(argb) is
// Color(argb) as the packed value; create() is a factory R8 merged in. Library internal: plain declaration.
package graphics

import androidx.compose.ui.graphics.Color

object Graphics {
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun create(): Any = Any()
}

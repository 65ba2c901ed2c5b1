// Shrunk name of an R8-merged Compose animation facade: a() gives a modifier. Library internal: plain
// declaration, the empty modifier.
package androidx.compose.animation

import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun a(): Modifier = Modifier
}

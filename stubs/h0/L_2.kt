// Shrunk name of Compose UI's Path default methods: a(path, roundRect) is addRoundRect(roundRect).
// Library internal: plain declaration.
package h0

import androidx.compose.ui.geometry.RoundRect

object L_2 {
    @JvmStatic
    fun a(path: N_2.Path, roundRect: RoundRect) {}
}

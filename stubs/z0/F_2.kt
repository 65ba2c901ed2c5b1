// Shrunk name of Compose UI's ContentDrawScope: c() is drawContent(); the app's code gets the real
// scope held in s.
package z0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class F_2(@JvmField val s: ContentDrawScope) {
    fun c() = s.drawContent()
}

package app.util

import android.view.View
import androidx.compose.ui.platform.ComposeView

/** Frees what a destroyed fragment's view still holds: the composition of a Compose view. */
fun releaseView(view: View) {
    (view as? ComposeView)?.disposeComposition()
}

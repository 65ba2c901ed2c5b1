// Invented name of Compose foundation's window-insets padding modifiers: safeAreaPadding is
// safeDrawingPadding, bottomBarPadding navigationBarsPadding.
package layouts

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

object InsetsModifiers {
    @JvmStatic
    fun safeAreaPadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()

    @JvmStatic
    fun bottomBarPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

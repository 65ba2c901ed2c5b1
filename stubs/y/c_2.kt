// Shrunk name of Compose foundation's WindowInsetsPadding facade: h is statusBarsPadding, g navigationBarsPadding.
package y

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

// Wrong-package name of Haze's Modifier.hazeSource.
package haze.modifier

import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource as realHazeSource

fun Modifier.hazeSource(state: HazeState): Modifier = realHazeSource(state)

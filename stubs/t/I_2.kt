// Shrunk name of Compose animation-core's InfiniteTransition.TransitionAnimationState: q is its value state.
package t

import androidx.compose.runtime.State

class I_2(@JvmField val q: State<*>)

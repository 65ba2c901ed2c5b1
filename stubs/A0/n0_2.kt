// Shrunk name of a Compose UI class holding a coroutine scope p (cancelled by an R8-merged lambda); which one
// is not known. Library internal: plain declaration.
package A0

import kotlinx.coroutines.CoroutineScope

interface n0_2 {
    val p: CoroutineScope
}

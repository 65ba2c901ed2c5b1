// The real Compose PathNode that each shrunk path-node class of androidx.compose.ui.graphics.vector
// stands for (the real ones are final data classes).
package n0

import androidx.compose.ui.graphics.vector.PathNode

abstract class Node(@JvmField val node: PathNode)

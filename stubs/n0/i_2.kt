// Shrunk name of Compose UI's PathNode.Close holder: c is the Close node.
package n0

import androidx.compose.ui.graphics.vector.PathNode

object i_2 {
    @JvmField
    val c: Node = object : Node(PathNode.Close) {}
}

// Another name of Compose's CompositionLocalConsumerModifierNode.currentValueOf.
package app.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object ModifierReader {
    @JvmStatic
    fun read(node: Any, local: CompositionLocal<*>): Any? =
        (node as CompositionLocalConsumerModifierNode).currentValueOf(local)
}

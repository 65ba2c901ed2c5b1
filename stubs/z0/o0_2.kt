// Shrunk name of androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.
package z0

typealias o0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

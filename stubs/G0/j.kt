// Shrunk name of Compose UI's SemanticsPropertyReceiver.
package G0

typealias j = androidx.compose.ui.semantics.SemanticsPropertyReceiver

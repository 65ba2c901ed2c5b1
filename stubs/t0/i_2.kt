// Shrunk name of Compose UI's PointerEventPass.
package t0

typealias i_2 = androidx.compose.ui.input.pointer.PointerEventPass

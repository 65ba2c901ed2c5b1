// Invented name of Compose UI's ClipboardManager, as the app's code names it.
package bridge

typealias BridgeHandler = androidx.compose.ui.platform.ClipboardManager

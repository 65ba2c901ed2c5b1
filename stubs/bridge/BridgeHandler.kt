// Invented name of Compose UI's ClipboardManager, as the decompiled code names it.
package bridge

typealias BridgeHandler = androidx.compose.ui.platform.ClipboardManager

// Invented name of Compose UI's platform composition locals, as the app's code names them: handler is
// LocalClipboardManager.
package bridge

object BridgeLocals {
    @JvmField
    val handler = androidx.compose.ui.platform.LocalClipboardManager
}

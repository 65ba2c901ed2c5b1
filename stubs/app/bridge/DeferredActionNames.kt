// Invented names that DeferredAction names unqualified: Compose UI's AndroidComposeView as a host view,
// its attach-state listener and the Android UriHandler (its context). Library internal: plain declarations.
package app.bridge

import android.content.Context
import android.view.View
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

open class HostView(context: Context) : View(context)

interface AttachStateListener : View.OnAttachStateChangeListener

interface UriOpener {
    val context: Context
}

val LinkAnnotation.Url.listener: LinkInteractionListener? get() = linkInteractionListener

val LinkAnnotation.Clickable.listener: LinkInteractionListener? get() = linkInteractionListener

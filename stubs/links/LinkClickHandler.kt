// Invented name of the listener of a clickable text link, as the app's code names it: it runs the
// callback it was given ([kind] 0 is the only one).
package links

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickHandler(@JvmField val kind: Int, @JvmField val onClick: () -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) = onClick()
}

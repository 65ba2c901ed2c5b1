// Invented name of Compose foundation's BringIntoViewRequester node: findBounds gives the bounds to bring
// into view, coordinator the scroll container. Library internal: plain declaration.
package bring

import geometry.Bounds
import layout.Coordinator
import scroll.ScrollCoordinator

interface ViewRequester {
    val coordinator: ScrollCoordinator

    companion object {
        @JvmStatic
        fun findBounds(requester: ViewRequester, child: Coordinator, onFound: app.ui.actions.ActionCallback?): Bounds? = null
    }
}

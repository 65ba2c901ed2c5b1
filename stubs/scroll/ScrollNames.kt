// Invented names of Compose foundation's ContentInViewNode internals: the scroll container, its queue of
// bring-into-view requests and the scroll it asks for. Library internal: plain declarations.
package scroll

import collection.Vector
import geometry.Bounds
import kotlin.coroutines.Continuation

interface ScrollCoordinator {
    val viewportSize: Long
    val requestQueue: RequestQueue
    var trackingFocus: Boolean

    fun focusedBounds(): Bounds?

    fun isInViewport(bounds: Bounds, size: Long): Boolean

    fun scrollOffsetFor(bounds: Bounds, size: Long): Long

    companion object {
        /**
         * Always 0 here, where the library derives it from the requested bounds.
         */
        @JvmStatic
        fun computeScrollDelta(coordinator: ScrollCoordinator, spec: ScrollSpec): Float = 0f
    }
}

interface RequestQueue {
    val requests: Vector
}

interface BringRequest {
    val currentBounds: () -> Any?
    val continuation: Continuation<Unit>
}

interface ScrollSpec

interface ScrollTarget {
    var amount: Float
}

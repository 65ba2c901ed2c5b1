// RecyclerView and StaggeredGridLayoutManager (RecyclerView is not on the classpath), with the members
// the app's code uses. Library internal: plain declarations.
package androidx.recyclerview.widget

open class RecyclerView {
    @JvmField
    var mItemAnimator: Any? = null
}

open class StaggeredGridLayoutManager {
    /**
     * Always false, unlike RecyclerView's, which reports the gaps it finds.
     */
    open fun checkForGaps(): Boolean = false
}

// Invented names of RecyclerView internals (RecyclerView is not on the classpath): the fast scroller
// and the default item animator's pending lists. Library internal: plain declarations.
package recycler

import android.animation.ValueAnimator

interface FastScroller {
    var animationState: Int

    val showHideAnimator: ValueAnimator
}

interface PendingAnimator {
    val pendingRemovals: ArrayList<Any?>
    val pendingMoves: ArrayList<Any?>
    val pendingChanges: ArrayList<Any?>
    val pendingAdditions: ArrayList<Any?>
    val movesList: ArrayList<Any?>
    val changesList: ArrayList<Any?>
    val additionsList: ArrayList<Any?>
    val moveDuration: Long
    val changeDuration: Long
}

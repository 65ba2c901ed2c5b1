/*
 * After a suspending delay, animates the given drag state to the End anchor and only then runs the
 * callback. If the coroutine is cancelled during the delay or the animation, the callback never
 * runs.
 */
package app.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
internal class DelayedCallback(
    private val delayMillis: Long,
    private val dragState: AnchoredDraggableState<DragAnchor>,
    private val callback: () -> Unit,
) {

    suspend operator fun invoke() {
        delay(delayMillis)
        dragState.animateTo(DragAnchor.End)

        callback.invoke()
    }
}

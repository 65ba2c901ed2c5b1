package app.ui.components

import androidx.compose.runtime.MutableState
import app.model.ProgressSource
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

/**
 * Copies progress values from the source into target until the collecting coroutine is
 * cancelled.
 */
class FlowCollectingAction(val source: ProgressSource?, private val target: MutableState<Float>) {
    suspend operator fun invoke() {
        // Throws IllegalArgumentException if no source was given.
        require(source != null)
        source.progress
            .onEach(DelayedAction())
            .distinctUntilChanged { old, new -> old == new }
            .collect { value ->
                target.value = value
            }
    }
}

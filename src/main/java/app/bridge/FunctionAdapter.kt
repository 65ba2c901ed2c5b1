/*
 * Routes each collected flow value to `target`, choosing the action by `kind`, which is fixed at
 * construction. Kinds 0 and 5 write the value as a float into a float state, and kinds 2, 6, 7 and
 * 8 forward it to a channel or relay. Kind 4 keeps a list of interactions still in progress, kinds
 * 9 and else store state or session info, and kinds 1 and 3 ignore the value and act only on the
 * target. `target` must have the type its kind casts to, or `emit` fails with a cast error.
 */
package app.bridge

import android.os.Build
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import datastore.StoreState
import datastore.StoreUpdate
import datastore.UpdateRelay
import holder.StoreStateHolder
import input.HandwritingSession
import input.HandwritingStarter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import runtime.FloatState
import session.SessionInfo
import session.SessionTracker
import store.FinalState
import store.StoreCore

/** Hands each collected value to [target]; [kind] picks what is done with it. */
class FunctionAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Uses kind 6, so each collected value is passed on to the channel with a suspending `send`.
     */
    constructor(channel: SendChannel<Any?>) : this(6, channel)

    /**
     * Delivers kind 7's updates to the relay's channel; `send` suspends while the channel has no
     * room.
     */
    suspend fun sendUpdate(update: StoreUpdate) {
        try {
            (target as UpdateRelay).channel.send(update)
        } catch (e: ClosedSendChannelException) {
            // the relay may already be closed; the update is dropped
        }
    }

    /**
     * Each kind casts the value and the target to its own types, so a mismatch throws
     * `ClassCastException` from here.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Any `Number` is accepted; for example, an `Int` 2 becomes 2.0f and a `Double`
                // 0.75 becomes 0.75f.
                val floatValue = (value as Number).toFloat()
                (target as DurationScaleHolder).scaleState.setFloatValue(floatValue)
            }
            1 -> {
                val session = target as HandwritingSession
                // Stylus handwriting starts only on API 34 and later; on older devices this kind
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    HandwritingStarter.startStylusHandwriting(session.inputMethodManager(), session.view as View)
                }
            }
            2 -> (target as ProducerScope<Any?>).send(value)
            3 -> {
                val core = target as StoreCore
                // Once the store has reached `FinalState`, nothing more is read; otherwise
                // `readState` runs with `true`.
                if (core.state.value !is FinalState) {
                    StoreCore.readState(core, true)
                }
            }
            4 -> {
                val interactions = target as SnapshotStateList<Any?>
                // A start interaction is added, and its end removes the start it points to, so the
                // list holds only interactions still in progress. `Release` and `Cancel` both
                // remove their `Press`, and other types are ignored.
                if (value is HoverInteraction.Enter) {
                    interactions.add(value)
                } else if (value is HoverInteraction.Exit) {
                    interactions.remove(value.enter)
                } else if (value is FocusInteraction.Focus) {
                    interactions.add(value)
                } else if (value is FocusInteraction.Unfocus) {
                    interactions.remove(value.focus)
                } else if (value is PressInteraction.Press) {
                    interactions.add(value)
                } else if (value is PressInteraction.Release) {
                    interactions.remove(value.press)
                } else if (value is PressInteraction.Cancel) {
                    interactions.remove(value.press)
                }
            }
            5 -> {
                val floatValue = (value as Number).toFloat()
                (target as FloatState).setFloatValue(floatValue)
            }
            6 -> (target as SendChannel<Any?>).send(value)
            7 -> sendUpdate(value as StoreUpdate)
            // `trySend` does not suspend; if the channel cannot take the `Unit` right now, it is
            // dropped and the result is ignored.
            8 -> (target as Channel<Unit>).trySend(value as Unit)
            9 -> (target as StoreStateHolder).current.value = value as StoreState
            else -> (target as SessionTracker).latest.set(value as SessionInfo)
        }
    }
}

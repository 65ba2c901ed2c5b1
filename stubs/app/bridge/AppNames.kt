// Other names of app members that app.bridge's multi-purpose classes use: MainApplication.context is the
// application, SupportViewModel.mutableState its state.
package app.bridge

import android.content.Context
import io.chirp.kage.MainApplication

val MainApplication.Companion.context: Context get() = instance

internal val app.support.SupportViewModel.mutableState get() = state

/** BaseViewModel.setState under the name the handler cases use. */
fun <S> app.ui.host.BaseViewModel<S>.update(value: S) = setState(value)

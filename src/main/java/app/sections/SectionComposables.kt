package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.details.DetailsState

/** The details section ScreenInvoker replays (no screen reaches it), called with its composer. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
object SectionComposables {
    @JvmStatic
    fun DetailsSection(state: DetailsState, modifier: a0.o_2?, composer: Composer, changed: Int) {
        // The lambda is cast and called directly with the caller's composer, with 0 as the changed
        // flags.
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                // One row per pair: the weighted Spacer pushes the value to the row's right end.
                state.rows.forEach { (label, value) ->
                    Row(Modifier.fillMaxWidth()) {
                        Text(label)
                        Spacer(Modifier.weight(1f))
                        Text(value)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.connection.ConnectionSettings
import app.entries.EntryState

/** The cards ScreenInvoker replays (no screen reaches them), called with their composer. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
object CardComposables {
    @JvmStatic
    fun ConnectionSettingsCard(settings: ConnectionSettings, modifier: a0.o_2?, composer: Composer, changed: Int) {
        // Run directly with the given composer, like the button: the cast relies on a @Composable
        // lambda taking (Composer, Int). A null modifier becomes the empty Modifier.
        val body: @Composable () -> Unit = {
            Card(modifier ?: Modifier) {
                // Types are listed in order, and only the one equal to selected gets the check
                // mark in front.
                Column(Modifier.padding(16.dp)) { settings.types.forEach { Text(if (it == settings.selected) "✓ $it" else it) } }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun EntryCard(entry: EntryState, onClick: () -> Any?, composer: Composer, changed: Int) {
        // The whole card is the click target. The title is drawn above the text in the smaller
        // title style.
        val body: @Composable () -> Unit = {
            Card(Modifier.clickable { onClick() }) {
                Column(Modifier.padding(16.dp)) {
                    Text(entry.title, style = MaterialTheme.typography.titleSmall)
                    Text(entry.text)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

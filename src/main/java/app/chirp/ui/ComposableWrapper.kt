/*
 * Renders one of three composable bodies chosen by the integer type, reading the three untyped
 * params differently in each branch: a styled text, a Material theme around content, or an
 * environment picker. Because an instance is itself a @Composable () -> Unit, it can be passed
 * wherever a composable lambda is expected, and its params are cast only when it is invoked.
 */
package app.chirp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.debug.DebugState
import app.environment.Environment

/**
 * The casts run at composition, so a param whose runtime type does not match the branch picked by
 * type throws ClassCastException then, not at construction.
 */
class ComposableWrapper(
    val param1: Any,
    val param2: Any,
    val param3: Any,
    val type: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only 0 and 1 are matched; every other value, negatives included, falls through to the
        // environment picker.
        when (type) {
            0 -> Text(param1 as String, param2 as Modifier, style = param3 as TextStyle)
            // param3 is the content run inside the theme, so it sees param1 and param2 as
            // MaterialTheme.colorScheme and typography.
            1 -> MaterialTheme(
                colorScheme = param1 as ColorScheme,
                typography = param2 as Typography,
                content = param3 as @Composable () -> Unit
            )
            else -> Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.background)
                    .padding(16.dp)
            ) {
                Text(
                    "Choose an environment:",
                    modifier = Modifier.padding(start = 12.dp),
                    style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onBackground)
                )
                // One row per Environment entry in declaration order; a radio shows selected only
                // when its entry equals DebugState.selectedEnvironment, so at most one is
                // selected.
                Environment.entries.forEach { env ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A click only hands env to the param2 callback; the selection changes
                        // once the caller updates the DebugState in param1 and recomposes.
                        RadioButton(
                            selected = (param1 as DebugState).selectedEnvironment == env,
                            onClick = { (param2 as (Environment) -> Unit)(env) },
                            colors = RadioButtonDefaults.colors(unselectedColor = MaterialTheme.colorScheme.onBackground)
                        )
                        Text(
                            env.name,
                            modifier = Modifier.padding(start = 8.dp),
                            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onBackground)
                        )
                    }
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // param3 runs on Close; the picker does not hide itself.
                    TextButton(onClick = { (param3 as () -> Unit)() }) {
                        Text("Close")
                    }
                }
            }
        }
    }
}

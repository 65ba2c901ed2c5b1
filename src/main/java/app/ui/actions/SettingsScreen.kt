/*
 * Composes the toolbar menu as a header of two stacked images, three menu rows separated by
 * dividers, and an export entry hidden until the header is tapped. The header tap and the export
 * entry run SettingsCallback kinds 1 and 0, and both play the click through the same MediaPlayer.
 * Kind 1 sets showExport, which gates the export entry. The menu rows report taps through
 * onMenuAction. Because showExport is read during composition, flipping it to true recomposes the
 * column with the export entry added.
 */
package app.ui.actions

import android.media.MediaPlayer
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common.WeightSpacer
import app.ui.menu.MenuActionRow
import app.ui.theme.LocalContentPadding
import app.kage.ui.DrawModifierLambda
import app.kage.ui.StateUpdateLambda
import io.chirp.kage.R

/**
 * Toolbar menu content: header images, the menu entries and the optional CSV export action.
 */
class SettingsScreen(
    private val headerSize: Float,
    private val interactionSource: MutableInteractionSource,
    private val headerLayout: MutableState<*>,
    private val headerDraw: State<*>,
    private val mediaPlayer: MediaPlayer,
    private val onMenuAction: (MenuAction) -> Unit,
    otherLauncher: ActivityResultLauncher<String>,
    private val exportLauncher: ActivityResultLauncher<String>,
    private val showExport: MutableState<Boolean>
) {
    /**
     * As a ColumnScope extension, the header Box, the two spacers and the inner Column stack
     * vertically in the caller's column.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            // The background is a square of headerSize plus 100 dp, e.g. 60 gives 160 dp, inset by
            // 2.5 dp. Keyless remember creates the headerLayout and headerDraw wrappers once for
            // this call site. The tap uses no indication, so it shows no ripple.
            Image(
                painter = painterResource(R.drawable.menu_header_background),
                contentDescription = "Menu header image",
                modifier = Modifier
                    .size((headerSize + 100).dp)
                    .padding(2.5.dp)
                    .then(androidx.compose.ui.layout.a_2.d(Modifier, remember { StateUpdateLambda(O.ObservedMutableState(headerLayout), 1) }))
                    .then(androidx.compose.ui.draw.a_2.b(Modifier, remember { DrawModifierLambda(O.ObservedState(headerDraw), 2) }))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        // A tap on the header shows the export entry (kind 1 plays the click and sets showExport).
                        onClick = remember(mediaPlayer, showExport) { SettingsCallback(mediaPlayer, 1, showExport) } as () -> Unit
                    ),
                contentScale = ContentScale.FillWidth
            )
            // Drawn after the background, the Box paints the logo on top and centres it. It spans
            // half the Box width, with its height following the image's aspect ratio.
            Image(
                painter = painterResource(R.drawable.menu_header_logo),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.5f),
                contentScale = ContentScale.FillWidth
            )
        }
        val contentPadding = LocalContentPadding.current ?: PaddingValues(horizontal = 0.dp, vertical = 0.dp)
        WeightSpacer()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
                    end = contentPadding.calculateEndPadding(LocalLayoutDirection.current)
                )
        ) {
            // The three rows differ only in label, MenuAction and, for log out, colour. Each plays
            // the click through the shared player and passes its action to onMenuAction.
            MenuActionRow(
                text = stringResource(R.string.menu_settings),
                action = MenuAction.SETTINGS,
                mediaPlayer = mediaPlayer,
                onClick = onMenuAction
            )
            Divider()
            MenuActionRow(
                text = stringResource(R.string.menu_support),
                action = MenuAction.SUPPORT,
                mediaPlayer = mediaPlayer,
                onClick = onMenuAction
            )
            Divider()
            // The log-out row alone overrides the text colour with the theme's primary colour.
            MenuActionRow(
                text = stringResource(R.string.menu_log_out),
                action = MenuAction.LOG_OUT,
                color = MaterialTheme.colors.primary,
                mediaPlayer = mediaPlayer,
                onClick = onMenuAction
            )
            // Reading showExport.value here subscribes this composition to it. Once the header tap
            // sets it true, the divider and entry stay, since nothing here resets it.
            if (showExport.value) {
                Divider()
                // Plays the click sound and asks for a file to export the scans to
                @Suppress("UNCHECKED_CAST")
                val exportAction = remember(mediaPlayer, exportLauncher) {
                    // Keyed on mediaPlayer and exportLauncher, so a new callback is built only
                    // when either changes. The cast to () -> Unit works because both are Function0
                    // on the JVM, and clickable ignores the returned value.
                    SettingsCallback(mediaPlayer, 0, exportLauncher)
                } as () -> Unit
                // Padding comes before clickable in the chain, so the tappable area spans the full
                // width but excludes the 24 dp vertical padding.
                Text(
                    "Export database to CSV",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp)
                        .clickable(onClick = exportAction),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.primary)
                )
            }
        }
        WeightSpacer()
    }
}

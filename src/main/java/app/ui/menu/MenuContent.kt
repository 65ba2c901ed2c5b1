package app.ui.menu

import android.media.MediaPlayer
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import app.login.PrepareMediaCoroutine
import app.ui.actions.MenuAction
import app.ui.actions.MenuState
import app.ui.actions.SettingsScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The menu screen: the header images, the entries (settings, support, log out) with their click sound,
 * and the CSV export once it is shown. The log and the export go into files the user creates.
 */
@Composable
fun MenuContent(
    state: MenuState,
    onLogFileCreated: (Uri?) -> Unit,
    onDatabaseFileCreated: (Uri?) -> Unit,
    navigateTo: (MenuAction) -> Unit,
) {
    val context = LocalContext.current
    // A single player is kept across recompositions and released in the DisposableEffect below.
    val player = remember { MediaPlayer() }
    // Prepares the player in a coroutine keyed on it. The coroutine is cancelled if the menu
    // leaves composition first.
    LaunchedEffect(player) {
        @Suppress("UNCHECKED_CAST")
        val prepare = PrepareMediaCoroutine(player, context, null) as suspend (CoroutineScope) -> Unit
        prepare(this)
    }
    // Releasing on dispose frees the player when the menu leaves composition; the player is not
    // used after that.
    DisposableEffect(player) { onDispose { player.release() } }
    // Each launcher passes the created document's uri, or null on cancel, which the view model
    // ignores.
    val logLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain"), onLogFileCreated)
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/csv"), onDatabaseFileCreated)
    // Keyed on state.showExport, so a new value from the view model replaces the local state.
    val showExport = remember(state.showExport) { mutableStateOf(state.showExport) }
    // Zero until the header's layout reports its size.
    val headerLayout = remember { mutableStateOf(IntSize.Zero) }
    val headerDraw = remember { mutableStateOf<Brush>(SolidColor(Color.Transparent)) }
    val interactionSource = remember { MutableInteractionSource() }
    // The screen object is rebuilt on every recomposition from the remembered state above.
    val screen = SettingsScreen(
        headerSize = 100f,
        interactionSource = interactionSource,
        headerLayout = headerLayout,
        headerDraw = headerDraw,
        mediaPlayer = player,
        onMenuAction = navigateTo,
        otherLauncher = logLauncher,
        exportLauncher = exportLauncher,
        showExport = showExport,
    )
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        screen.content(this)
    }
}

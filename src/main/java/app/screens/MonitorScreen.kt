package app.screens

import O.ObservedMutableState
import O.ObservedState
import O.Z_2
import O.p_2
import a0.o_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.kage.ui.SizeBrushLambda
import app.monitor.KageScreenContent
import app.monitor.MonitorState
import ui.kage.KageLambda
import ui.kage.KageState
import ui.theme.AppColors

/**
 * The scan monitor screen: the header with the counts and the data chips, the log of networks found, the
 * status and the main button (KageScreenContent); the rules icon opens the scan rules over it.
 */
@Composable
fun MonitorScreen(
    state: MonitorState,
    needsPermission: Boolean,
    onMainAction: () -> Unit,
    onResume: () -> Unit,
    onRequestPermission: () -> Unit,
    onBannerTimeout: () -> Unit,
) {
    // The packed long is taken as the colour's raw bits, as color() does for AppColors.
    val background = Color(AppColors.background.toULong())
    // Lets logEntries, remembered once, still read the networks of the latest state.
    val entries = rememberUpdatedState(state.networksList)
    // The banner offset starts at 0.
    val bannerOffset = remember { ObservedMutableState(mutableStateOf(0f)) }
    val backgroundSize = remember { ObservedMutableState(mutableStateOf<Any?>(V0.j(0L))) }
    val backgroundDraw = remember { ObservedState(derivedStateOf(SizeBrushLambda(backgroundSize, 0))) }
    // The rules start hidden; the flag decides whether they are drawn over the monitor.
    val showScanRules = remember { ObservedMutableState(mutableStateOf(false)) }
    // The log list reads the networks of the latest state.
    val logEntries = remember {
        object : Z_2<Any?> {
            /**
             * Reads on each call, so it always gives the current list.
             */
            override fun getValue(): Any? = entries.value

            /**
             * Writes are dropped; the list comes only from the state.
             */
            override fun setValue(value: Any?) {}
        }
    }
    // Transparent over the top 75% of the height, then fading into the background at the bottom.
    val listFade = remember { Brush.verticalGradient(0.75f to Color.Transparent, 1f to background) }
    // Each action below is created once per call but reads these, so it always runs the newest
    // callback.
    val mainAction = rememberUpdatedState(onMainAction)
    val resume = rememberUpdatedState(onResume)
    val requestPermission = rememberUpdatedState(onRequestPermission)
    val bannerTimeout = rememberUpdatedState(onBannerTimeout)
    val content = KageScreenContent(
        state,
        bannerOffset,
        HEADER_HEIGHT,
        action { bannerTimeout.value() },
        backgroundSize,
        backgroundDraw,
        showScanRules,
        logEntries,
        listFade,
        needsPermission,
        action { requestPermission.value() },
        action { resume.value() },
        action { mainAction.value() },
        1,
    )
    Box(Modifier.fillMaxSize().background(background)) {
        content.invoke(o_2.of(Modifier.fillMaxSize()), p_2.wrap(currentComposer), 0)
        // The rules are drawn after the monitor content in the same Box, and their opaque
        // background hides it.
        if (showScanRules.value) {
            // Setting the flag to false removes this overlay on the next recomposition.
            val close = remember { action { showScanRules.setValue(false) } }
            Column(Modifier.fillMaxSize().background(background)) {
                KageLambda(KageState(), 0, close).invoke(y.y_2.of(this), p_2.wrap(currentComposer), 0)
            }
        }
    }
}

/**
 * Wraps a lambda as a p8.a_2 whose invoke runs it.
 */
private fun action(block: () -> Unit): p8.a_2<Unit> = object : p8.a_2<Unit> {
    override fun invoke() = block()
}

/** The height of the header picture, in dp. */
private const val HEADER_HEIGHT = 170f

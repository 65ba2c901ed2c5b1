/*
 * Builds the permission step screen and reports permission results to its caller. It picks the
 * runtime permissions for the device's API level and registers an Accompanist multiple-permission
 * state, whose result callback reports each denied permission through onRevokedPermission. During
 * composition it calls onGrantedPermissions whenever the state is waiting and all permissions are
 * granted. The layout is a full-screen clickable box holding a background image and a scrolling
 * column. That column shows a header, an action button and a settings hint, each only when the
 * ExtraStep supplies the matching field. ToolbarLayout is a separate helper that places three
 * slots at the start, center and end of one fixed-height box.
 */
package permissions.ui

import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import components.BackgroundImage
import components.StepActionButton
import components.StepHeader
import components.WeightSpacer
import theme.BackgroundColor
import theme.LocalContentPadding
import theme.LocalDimens
import theme.SecondaryTextColor
import io.chirp.kage.R

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionContent(
    state: PermissionState,
    onRevokedPermission: (String) -> Unit,
    onGrantedPermissions: () -> Unit,
    onNext: (Boolean) -> Unit,
    onButtonClick: () -> Unit
) {
    // Below API S the list holds two entries (location and BLUETOOTH); on S and above it holds
    // four.
    val permissions = buildList {
        add(Manifest.permission.ACCESS_FINE_LOCATION)
        // Android 12+ splits Bluetooth access into separate runtime permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            addAll(
                listOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                ),
            )
        } else {
            add(Manifest.permission.BLUETOOTH)
        }
    }
    // The callback gets a permission-to-granted map and forwards only the false entries, one call
    // each; for example {ACCESS_FINE_LOCATION=true, BLUETOOTH_SCAN=false} gives a single
    // onRevokedPermission(BLUETOOTH_SCAN).
    val bluetoothPermissionsState =
        rememberMultiplePermissionsState(permissions) { results ->
            results.filterValues { granted -> !granted }.keys.forEach(onRevokedPermission)
        }

    // This runs in the composition body, so it fires again on every recomposition while both
    // conditions hold; the caller has to tolerate repeats or clear waitingForPermission.
    if (state.waitingForPermission && bluetoothPermissionsState.allPermissionsGranted)
        onGrantedPermissions()

    // Remembered so the clickable keeps one interaction source across recompositions; with
    // indication set to null, the tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // A tap on this box, outside children that handle their own clicks, reports onNext(false).
    Box(
        modifier = y.c_2.h(
            Modifier
                .fillMaxSize()
                .background(BackgroundColor)
        ).clickable(interactionSource = interactionSource, indication = null) { onNext(false) }
    ) {
        BackgroundImage(R.drawable.alphabet_d, Modifier)

        val scrollState = rememberScrollState()
        // With no content padding provided, the column gets zero start and end insets.
        val contentPadding = LocalContentPadding.current ?: PaddingValues()

        // Only the start and end insets come from contentPadding, resolved for the current layout
        // direction so right-to-left layouts swap them; top is fixed at 22dp and no bottom padding
        // is set.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    start = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
                    top = 22.dp,
                    end = contentPadding.calculateEndPadding(LocalLayoutDirection.current)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WeightSpacer(3f)

            // The header appears only when the step has a title, with the fixed bluetooth title
            // string as its first text.
            if (state.extraStepOrDefault().title != null)
                StepHeader(
                    null,
                    stringResource(R.string.permission_bluetooth_title),
                    state.extraStepOrDefault().title ?: ""
                )

            WeightSpacer()

            // The action button appears only when the step has a body and receives the permission
            // state together with onButtonClick.
            if (state.extraStepOrDefault().body != null)
                StepActionButton(
                    null,
                    state.extraStepOrDefault().header,
                    state.extraStepOrDefault().body?.text ?: "",
                    bluetoothPermissionsState,
                    onButtonClick,
                    y.c_2.g(Modifier.padding(vertical = 20.dp))
                )

            // The button flag shows only this hint text, which has no click handler of its own.
            if (state.extraStepOrDefault().button)
                Text(
                    text = stringResource(R.string.permission_settings_button),
                    modifier = y.c_2.g(Modifier.padding(bottom = 20.dp)),
                    style = MaterialTheme.typography.labelMedium.copy(color = SecondaryTextColor)
                )
        }
    }
}

@Composable
fun ToolbarLayout(
    modifier: Modifier,
    padding: PaddingValues,
    startContent: @Composable () -> Unit,
    centerContent: @Composable () -> Unit,
    endContent: @Composable () -> Unit
) {
    // Padding is applied before the size modifiers, so toolbarHeight is the height inside the
    // padding. The three Rows share one Box, so wide slot content can overlap.
    Box(
        modifier
            .padding(padding)
            .fillMaxWidth()
            .height(LocalDimens.current.toolbarHeight)
    ) {
        Row(Modifier.align(Alignment.CenterStart)) { startContent() }
        Row(Modifier.align(Alignment.Center)) { centerContent() }
        Row(Modifier.align(Alignment.CenterEnd)) { endContent() }
    }
}

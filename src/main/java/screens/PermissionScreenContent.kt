package screens

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import io.chirp.kage.R
import permissions.ui.PermissionContent
import permissions.ui.PermissionState

/**
 * The permission gate: the step page, and after a refusal the denial dialog (the permission can
 * still be asked for) or the settings dialog (Android no longer asks; the app's settings page can
 * grant it).
 */
@Composable
fun PermissionScreenContent(
    state: PermissionState,
    onBack: () -> Unit,
    onNext: (Boolean) -> Unit,
    onButtonClick: () -> Unit,
    onRevokedPermission: (String) -> Unit,
    onGrantedPermissions: () -> Unit,
) {
    val context = LocalContext.current
    // The refused permission whose dialog shows; null means no dialog.
    var refused by remember { mutableStateOf<String?>(null) }

    BackHandler(onBack = onBack)
    PermissionContent(
        state,
        { permission ->
            // The first refusal of a request is the one explained (location comes first).
            if (refused == null) refused = permission
            // Every refusal still reaches onRevokedPermission; only the first one opens the
            // dialog.
            onRevokedPermission(permission)
        },
        onGrantedPermissions,
        onNext,
        onButtonClick,
    )

    // With no refusal, only the page shows.
    val permission = refused ?: return
    // Location gets the travel text; any other permission gets the users-around text.
    val explanation = if (permission == Manifest.permission.ACCESS_FINE_LOCATION) R.string.travel else R.string.users_around
    val activity = context.findActivity()
    // After a refusal, Android answers false once the user has chosen not to be asked again, so
    // only the settings page can grant it; also false when no activity is found.
    val canAskAgain = activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    AlertDialog(
        onDismissRequest = { refused = null },
        title = { Text(stringResource(R.string.permission_denied_title)) },
        text = { Text(stringResource(explanation)) },
        confirmButton = {
            if (canAskAgain) {
                // The step's button asks again.
                TextButton(onClick = { refused = null }) { Text(stringResource(R.string.permission_try_again)) }
            } else {
                // FLAG_ACTIVITY_NEW_TASK lets the settings page start when the context is not an
                // activity.
                TextButton(onClick = {
                    refused = null
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }) { Text(stringResource(R.string.permission_settings_button)) }
            }
        },
        dismissButton = {
            TextButton(onClick = { refused = null }) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}

/**
 * Walks the wrapper chain to the activity; null when the context holds none.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

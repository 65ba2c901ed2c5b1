/*
 * Lays out the onboarding consent screen as a scrolling, centered column with a title, one toggle
 * row per permission, a continue panel and a privacy line. The screen keeps no state of its own:
 * toggle values are read from grants, and each toggle reports its PermissionType through onToggle.
 * A row changes only when the caller supplies an updated map. The continue action is handed to
 * OnboardingState.onContinue together with the consent state and both callbacks.
 */
package app.chirp.ui

import actions.ActionType
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.PermissionPanel
import components.Heading
import components.annotatedStringResource
import consent.ConsentState
import app.onboarding.OnboardingState
import app.onboarding.PermissionType
import spacing.VerticalSpacer
import ui.theme.AppColors
import io.chirp.kage.R

/**
 * grants must hold entries for LOCATION, BLUETOOTH, TERMS_OF_USE and DATA_STORAGE, plus
 * NOTIFICATIONS on API 33 and up; a missing key throws NullPointerException at its !! lookup
 * during composition.
 */
@Composable
private fun PermissionsScreen(
    grants: Map<PermissionType, Boolean>,
    onToggle: (PermissionType) -> Unit,
    onTermsClick: () -> Unit,
    onDataStorageClick: () -> Unit,
    enabled: Boolean,
    onboardingState: OnboardingState,
    consentState: ConsentState,
    onPrivacyClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // verticalScroll keeps the continue panel reachable when the rows are taller than the screen,
    // and rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 24.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.permissions_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(color = MaterialTheme.colorScheme.onPrimary)
        )
        VerticalSpacer(24.dp)
        Heading(
            text = annotatedStringResource(R.string.permission_location),
            subheadline = annotatedStringResource(R.string.permission_location_description),
            value = grants[PermissionType.LOCATION]!!,
            onValueChange = { onToggle(PermissionType.LOCATION) }
        )
        VerticalSpacer(20.dp)
        Heading(
            text = annotatedStringResource(R.string.permission_bluetooth),
            subheadline = annotatedStringResource(R.string.permission_bluetooth_description),
            value = grants[PermissionType.BLUETOOTH]!!,
            onValueChange = { onToggle(PermissionType.BLUETOOTH) }
        )
        VerticalSpacer(20.dp)
        // The terms and data-storage rows also take onClick, so the caller can open the full text
        // separately from toggling the value.
        Heading(
            text = annotatedStringResource(R.string.permission_terms),
            subheadline = annotatedStringResource(R.string.permission_terms_description),
            value = grants[PermissionType.TERMS_OF_USE]!!,
            onValueChange = { onToggle(PermissionType.TERMS_OF_USE) },
            onClick = onTermsClick
        )
        VerticalSpacer(20.dp)
        Heading(
            text = annotatedStringResource(R.string.permission_data),
            subheadline = annotatedStringResource(R.string.permission_data_description),
            value = grants[PermissionType.DATA_STORAGE]!!,
            onValueChange = { onToggle(PermissionType.DATA_STORAGE) },
            onClick = onDataStorageClick
        )
        // The notifications row appears only from Android 13 (TIRAMISU, API 33), where the runtime
        // notification permission exists. Below that, the NOTIFICATIONS key is never read, so the
        // map may omit it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            VerticalSpacer(20.dp)
            Heading(
                text = annotatedStringResource(R.string.permission_notifications),
                subheadline = annotatedStringResource(R.string.permission_notifications_description),
                value = grants[PermissionType.NOTIFICATIONS]!!,
                onValueChange = { onToggle(PermissionType.NOTIFICATIONS) }
            )
        }

        VerticalSpacer(20.dp)
        // enabled drives both the visual actionType (DEFAULT or DISABLED) and whether clicks are
        // accepted, so look and behavior stay in step. The click passes consentState,
        // onPrivacyClick and onContinueClick to onboardingState.onContinue; the screen itself
        // calls neither callback directly.
        PermissionPanel(
            text = stringResource(R.string.onboarding_button_continue),
            modifier = Modifier.size(233.dp),
            actionType = if (enabled) ActionType.DEFAULT else ActionType.DISABLED,
            enabled = enabled,
            onClick = { onboardingState.onContinue(consentState, onPrivacyClick, onContinueClick) }
        )

        VerticalSpacer(32.dp)
        // Colored with AppColors.accent, not with the theme's colorScheme used by the title.
        Text(
            stringResource(R.string.privacy_link),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium.copy(color = AppColors.accent)
        )
    }
}

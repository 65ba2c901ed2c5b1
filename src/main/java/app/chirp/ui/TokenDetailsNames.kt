package app.chirp.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.onboarding.OnboardingState
import app.onboarding.PermissionType

// Names TokenDetailsScreen reads.

/** The consents the permission dialog toggles. */
internal val OnboardingState.stepValues: Map<PermissionType, Boolean> get() = selectedPermissions

/** Whether the dialog's consents let the user go on. */
internal val OnboardingState.isCompleted: Boolean get() = isNextEnabled

/** A click on the element runs [onClick], whatever it returns. */
internal fun Modifier.clickable(onClick: () -> Any?): Modifier = clickable { onClick() }

/*
 * Holds no-argument actions for onboarding steps, avatar choice, a stored secret and a rank badge,
 * with kind choosing the body and four untyped fields holding what it reads. Kinds 0 and 1 act on
 * the current onboarding step: they request a missing permission, open the app's system settings
 * page, or move on through onNext. Kind 2 stores a picked avatar URI, kind 3 passes a stored
 * secret to a call on first, and any other kind returns a result built with one of three brushes
 * chosen by rank tier.
 */
package app.chirp.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import app.avatar.AvatarChoice
import app.login.LoginRepository
import app.onboarding.OnboardingNavigator
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingViewModel
import app.permissions.PermissionRequest
import app.security.SecretStore
import app.stats.RankBadge

/** No-argument actions shared by several screens; [kind] selects the body. */
class PermissionAction : () -> Any? {
    val kind: Int
    val first: Any?
    val third: Any?
    val second: Any?
    val fourth: Any?

    constructor(
        viewModel: OnboardingViewModel,
        permission: PermissionRequest,
        onGranted: () -> Any?,
        onNext: () -> Any?,
    ) {
        // onGranted goes to second and onNext to fourth, matching where the kind-1 branch reads
        // them.
        kind = 1
        first = viewModel
        third = permission
        second = onGranted
        fourth = onNext
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A null step falls through to the final onNext like any step other than WELCOME,
                // LOCATION or BLUETOOTH; WELCOME calls onNext straight away.
                val step = first as OnboardingStep?
                val onNext = second as () -> Any?
                if (step != OnboardingStep.WELCOME) {
                    val permission = third as PermissionRequest
                    val context = fourth as Context
                    // For LOCATION and BLUETOOTH onNext is not called here; when the permission is
                    // already granted the branch does nothing.
                    if (step != OnboardingStep.BLUETOOTH) {
                        if (step != OnboardingStep.LOCATION) {
                            onNext()
                        } else if (!permission.isGranted()) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                    x4.b_2.c0(context),
                                    "android.permission.ACCESS_FINE_LOCATION",
                                )
                            ) {
                                // no rationale to show: send the user to the app's system settings
                                context.startActivity(
                                    Intent(
                                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                                        Uri.parse("package:com.example.app"),
                                    ),
                                    null,
                                )
                            } else {
                                permission.request()
                            }
                        }
                    } else if (!permission.isGranted()) {
                        // Devices on API 31 (S) or newer check BLUETOOTH_CONNECT; older ones check
                        // the legacy BLUETOOTH permission.
                        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            "android.permission.BLUETOOTH_CONNECT"
                        } else {
                            "android.permission.BLUETOOTH"
                        }
                        // Same choice as for location: no rationale opens the settings page,
                        // otherwise the permission is requested.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(x4.b_2.c0(context), name)) {
                            context.startActivity(
                                Intent(
                                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                                    Uri.parse("package:com.example.app"),
                                ),
                                null,
                            )
                        } else {
                            permission.request()
                        }
                    }
                } else {
                    onNext()
                }
                return Unit
            }
            1 -> {
                // Only NOTIFICATIONS asks for a permission; second and then onNext run right
                // after, whether or not it was granted before, and every other step just calls
                // onNext.
                val step = (first as OnboardingViewModel).uiState().step
                val onNext = fourth as () -> Any?
                when (step) {
                    OnboardingStep.NOTIFICATIONS -> {
                        val permission = third as PermissionRequest
                        if (!permission.isGranted()) {
                            permission.request()
                        }
                        (second as () -> Any?).invoke()
                        onNext()
                    }
                    else -> onNext()
                }
                return Unit
            }
            2 -> {
                // The URI is written before fourth is set to false and before second runs, so the
                // callback sees the new choice.
                val avatarUri = (first as AvatarChoice).avatarUri
                (third as MutableState<Any?>).value = avatarUri
                (fourth as MutableState<Any?>).value = false
                (second as () -> Any?).invoke()
                return Unit
            }
            3 -> {
                val secret = SecretStore(2).read()
                // A null secret becomes an empty char array, so the call always gets an array.
                val chars = (secret ?: "").toCharArray()
                val repository = second as LoginRepository
                val navigator = third as OnboardingNavigator
                val flow = fourth as kotlinx.coroutines.channels.Channel<Any?>
                (first as I5.i_2).i(chars, repository, navigator, flow)
                return Unit
            }
            else -> {
                val modifier = Modifier
                // Tier 1 uses second's brush, tier 2 third's, and any other tier, e.g. 0 or 3,
                // fourth's; the brush goes to r8.a_2.k with 4 and RectangleShape.
                val tier = (first as RankBadge).tier
                return r8.a_2.k(
                    modifier,
                    4,
                    if (tier != 1) {
                        if (tier != 2) (fourth as State<*>).value as androidx.compose.ui.graphics.Brush else (third as State<*>).value as androidx.compose.ui.graphics.Brush
                    } else {
                        (second as State<*>).value as androidx.compose.ui.graphics.Brush
                    },
                    androidx.compose.ui.graphics.RectangleShape,
                )
            }
        }
    }

    /**
     * Takes kind and all four fields as given; their types are checked only when invoke casts
     * them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}

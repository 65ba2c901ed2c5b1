/*
 * View model that starts with all three permission types marked false. If no ExtraStep is given,
 * it navigates away right away. FACTORY builds it from the saved-state arguments, or hands off
 * when "extra_step" is missing.
 */
package permissions.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.host.BaseViewModel
import navigation.ScreenCreator
import steps.ExtraStep

class PermissionViewModel(
    val router: i3.g_2,
    extraStep: ExtraStep?,
    waiting: Boolean
) : BaseViewModel<PermissionState>(
PermissionState(
    extraStep = extraStep,
    selectedPermissions = mapOf(
        PermissionType.LOCATION to false,
        PermissionType.BLUETOOTH to false,
        PermissionType.NOTIFICATIONS to false
    ),
    waitingForPermission = waiting
)
) {

    /**
     * Runs during construction, so a missing step triggers navigation before the screen shows any
     * content.
     */
    init {
        if (extraStep == null)
            navigateToStart()
    }

    fun navigateToStart () {
        router.c(j3.d_2.a(ScreenCreator(0, false)))
    }

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val args = createSavedStateHandle()
                // Without "extra_step" the instance comes from ViewModelFactoryLambda(9);
                // otherwise a missing "waiting_marker" defaults to false.
                if (!args.contains("extra_step")) app.initializers.ViewModelFactoryLambda(9).invoke(this) as PermissionViewModel else PermissionViewModel(
                    router = io.chirp.kage.MainApplication.instance.appContainer.router,
                    extraStep = args["extra_step"],
                    waiting = args["waiting_marker"] ?: false
                )
            }
        }
    }
}

package app.update

import android.content.Intent
import android.net.Uri
import app.navigation.command.NavigationCommand
import app.onboarding.steps.Step
import app.ui.host.BaseViewModel
import i3.g_2

/** The update gate: its step tells that this version is too old, its button opens the store page. */
class UpdateViewModel(val router: g_2, step: Step) : BaseViewModel<Step>(step) {
    fun onButtonClick() {
        router.navigateTo(NavigationCommand(null, { context ->
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        }, null))
    }
}

package app.ui.actions

import androidx.lifecycle.ViewModelProvider

/** initial is the menu's view-model factory (SwitchProvider(0), MenuScreen's factory producer). */
object ActionDefaults {
    @JvmField
    val initial: ViewModelProvider.Factory = MenuViewModel.factory
}

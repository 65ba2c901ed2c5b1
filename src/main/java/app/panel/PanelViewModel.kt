package app.panel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** A view model SwitchProvider gives the factory of; its state and actions are not in the first commit. */
class PanelViewModel : ViewModel() {
    companion object {
        @JvmField
        val factory = viewModelFactory { initializer { PanelViewModel() } }
    }
}

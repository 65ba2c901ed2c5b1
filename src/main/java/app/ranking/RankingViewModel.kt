package app.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** A view model SwitchProvider gives the factory of; its state and actions are not in the first commit. */
class RankingViewModel : ViewModel() {
    companion object {
        @JvmField
        val factory = viewModelFactory { initializer { RankingViewModel() } }
    }
}

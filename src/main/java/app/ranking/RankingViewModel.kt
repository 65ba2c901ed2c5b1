package app.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** A view model SwitchProvider gives the factory of; it has no state or actions yet. */
class RankingViewModel : ViewModel() {
    companion object {
        @JvmField
        val factory = viewModelFactory { initializer { RankingViewModel() } }
    }
}

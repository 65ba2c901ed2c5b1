package app.alliance

import androidx.lifecycle.ViewModel
import io.chirp.kage.MainApplication
import kotlin.reflect.KClass

/** The leaderboard page's module: it builds the page's view model from the app's container. */
class AlliancePageModule(@Suppress("unused") private val id: Int) {
    fun allianceViewModel(): AllianceViewModel {
        // Each call builds a new AllianceViewModel.
        val container = MainApplication.instance.appContainer
        return AllianceViewModel(container.apiRepository(), container.environmentConfig, container.errorHandler)
    }
}

/** The leaderboard page's dependencies, put together from its module. */
class Dependencies private constructor(private val module: AlliancePageModule) {
    fun fragmentViewModelFactory() = FragmentViewModelFactory(module)

    class FragmentViewModelFactory(private val module: AlliancePageModule) {
        // The module only builds an AllianceViewModel; asking for any other class makes cast throw
        // ClassCastException.
        fun <T : ViewModel> create(modelClass: KClass<T>): T = modelClass.java.cast(module.allianceViewModel())!!
    }

    class Builder {
        /**
         * Without alliancePageModule(), build() uses a module with id 0, which builds the same
         * view model.
         */
        private var module = AlliancePageModule(0)

        fun alliancePageModule(module: AlliancePageModule) = apply { this.module = module }

        fun build() = Dependencies(module)
    }

    companion object {
        fun builder() = Builder()
    }
}

package viewmodel

import androidx.lifecycle.ViewModelProvider
import app.ui.actions.SwitchProvider

/** The view-model factory that SwitchProvider([id]) gives, for `viewModels(factoryProducer = ...)`. */
class FactoryProducer(val id: Int) : () -> ViewModelProvider.Factory {
    /**
     * The cast throws if SwitchProvider(id) gives anything but a factory.
     */
    override fun invoke() = SwitchProvider(id).invoke() as ViewModelProvider.Factory
}

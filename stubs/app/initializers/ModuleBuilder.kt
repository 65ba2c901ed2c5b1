// Invented name of androidx.lifecycle's InitializerViewModelFactoryBuilder; its number argument is unused.
package app.initializers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class ModuleBuilder(@Suppress("UNUSED_PARAMETER") id: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (Any?) -> Any?) =
        builder.addInitializer(clazz) { initializer(this) as T }

    fun build(): ViewModelProvider.Factory = builder.build()
}

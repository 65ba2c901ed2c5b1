package app.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

/** Adds an initializer written as one of the app's multi-purpose lambdas, which gets the creation extras. */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewModel> InitializerViewModelFactoryBuilder.addInitializer(clazz: KClass<T>, initializer: (Any?) -> Any?) =
    addInitializer(clazz) { initializer(this) as T }

// Invented name of lifecycle-viewmodel's ViewModelLazy, as the app's code builds it: the view model
// of the store, factory and extras that the three producers give (typed as plain function objects there).
package app.holder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelDelegate<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any?,
    factoryProducer: () -> Any?,
    extrasProducer: () -> Any?,
) : Lazy<VM> by androidx.lifecycle.ViewModelLazy(
    viewModelClass,
    { storeProducer() as ViewModelStore },
    { factoryProducer() as ViewModelProvider.Factory },
    { extrasProducer() as CreationExtras },
)

typealias ViewModelLazy<VM> = ViewModelDelegate<VM>

typealias ViewModelHolder<VM> = ViewModelDelegate<VM>

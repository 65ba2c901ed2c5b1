package app.ui.actions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reads from the lazily resolved [ViewModelStoreOwner]: even modes return its view model
 * store, all other modes return its default [CreationExtras], or [CreationExtras.Empty]
 * when the owner provides none.
 */
internal class ViewModelAccessor(
    private val owner: Lazy<*>,
    private val mode: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            // Even modes yield the store, so one lazy owner can back both the store and extras
            // lookups; the listed values stop at twenty, and higher even modes fall through.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20 -> (owner.value as ViewModelStoreOwner).viewModelStore
            else -> {
                val value = owner.value as ViewModelStoreOwner
                // Owners without a default factory get empty extras instead of a cast failure.
                val provider = value as? HasDefaultViewModelProviderFactory
                provider?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}

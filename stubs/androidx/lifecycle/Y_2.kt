// Shrunk name of androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory's companion: d is APPLICATION_KEY.
package androidx.lifecycle

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras

object Y_2 {
    @JvmField
    val d: CreationExtras.Key<Application> = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY
}

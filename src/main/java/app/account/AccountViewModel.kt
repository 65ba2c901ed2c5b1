package app.account

import androidx.lifecycle.ViewModel
import app.api.KageApiClient
import app.navigation.Router
import app.permissions.ErrorHandler

/** Built by ConfigDispatcher(6), which nothing selects. */
class AccountViewModel(val apiRepository: KageApiClient, val errorHandler: ErrorHandler, val router: Router) : ViewModel()

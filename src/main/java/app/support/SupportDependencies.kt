package app.support

import android.accounts.Account
import android.accounts.AccountManager
import app.api.ChirpRepository
import io.chirp.kage.MainApplication

typealias ErrorHandler = app.permissions.ErrorHandler

typealias Router = app.navigation.Router

/** The services the support view model is built with, taken from the app's container. */
internal object SupportDependencies {
    /**
     * Each getter reads the container on every access rather than once.
     */
    val chirpRepository: ChirpRepository get() = MainApplication.instance.appContainer.chirpRepository
    val errorHandler: ErrorHandler get() = MainApplication.instance.appContainer.errorHandler
    val router: Router get() = MainApplication.instance.appContainer.router
}

/** The account the device is signed in with; its name is the e-mail address a ticket is answered at. */
internal class DeviceAccount {
    /**
     * Takes the first account of any type; null when the device has none.
     */
    fun get(): Account? = AccountManager.get(MainApplication.instance).accounts.firstOrNull()
}

package app.login

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.auth.SessionHolder
import io.chirp.kage.MainApplication

/** The error handler and router under the names the profile view model uses. */
typealias ErrorHandler = app.permissions.ErrorHandler
/**
 * The getter below throws ClassCastException if the application key holds anything but a
 * MainApplication.
 */
typealias Router = app.navigation.Router

/** The app's container, read in the profile view model's factory initializer. */
internal val CreationExtras.appContainer: SessionHolder
    get() = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as MainApplication).appContainer

package app.session

import errors.UiError
import io.chirp.kage.MainApplication
import model.UserProfile
import storage.ObjectStorage
import storage.StringStorage

/**
 * The signed-in player's session, picked by index as the app's preferences are: 1 the game item of
 * this device (its id), 2 the player's profile.
 */
class SessionStore(private val index: Int) {
    /**
     * Reads on each call; nothing is cached here.
     */
    fun getSession(): String? = StringStorage(index).get()

    /**
     * Creates the game item of this device for [deviceId]; the API stores its id.
     * Errors are shown without blocking the screen.
     */
    suspend fun createGameItem(deviceId: String?) {
        // Without a device id no request is made.
        if (deviceId == null) return
        val container = MainApplication.instance.appContainer
        // Success needs nothing here; false shows the error without blocking the screen.
        container.chirpRepository.fetchGameItem(deviceId, {}) { error ->
            container.errorHandler.show(UiError.from(error), false)
        }
    }

    /**
     * The profile is kept under the same index by ObjectStorage.
     */
    fun currentUser(): UserProfile? = ObjectStorage(index).get()
}

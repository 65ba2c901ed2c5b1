package mainscreen

import app.main2.bluetoothPermissionResultHandler
import app.main2.locationPermissionResultHandler
import app.main2.notificationPermissionResultHandler
import functions.BooleanAction
import io.chirp.kage.ui.main.MainFragment

/**
 * The answer to a permission request of the main screen, for group 0 (Bluetooth), 1 (location) or 2
 * (notifications), given to the fragment's view model.
 */
class PermissionCallback(private val fragment: MainFragment, private val group: Int) : BooleanAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Groups 0 and 1 expect a map from permission to granted; every other group expects one
        // Boolean, and a wrong type throws.
        when (group) {
            0 -> bluetoothPermissionResultHandler(fragment).invoke(p1 as Map<String, Boolean>)
            1 -> locationPermissionResultHandler(fragment).invoke(p1 as Map<String, Boolean>)
            else -> notificationPermissionResultHandler(fragment).invoke(p1 as Boolean)
        }
        return Unit
    }
}

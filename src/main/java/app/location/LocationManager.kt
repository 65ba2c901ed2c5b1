package app.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether location is on. Registered for android.location.PROVIDERS_CHANGED, so [state] follows the
 * user turning it on or off outside the app.
 */
class LocationManager(val context: Context) : BroadcastReceiver() {
    /**
     * The flag is read once at construction, so state has a value before any broadcast arrives.
     */
    private val enabled = MutableStateFlow(isEnabled())
    val state: Flow<Boolean> get() = enabled

    override fun onReceive(context: Context, intent: Intent) {
        // MutableStateFlow drops equal values, so a broadcast with no real change emits nothing.
        enabled.value = isEnabled()
    }

    private fun isEnabled(): Boolean {
        // A missing service reads as off instead of throwing.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
        return manager != null && LocationManagerCompat.isLocationEnabled(manager)
    }
}

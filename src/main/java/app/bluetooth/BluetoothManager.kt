package app.bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether Bluetooth is on. Registered for BluetoothAdapter.ACTION_STATE_CHANGED, so [state] follows
 * the user turning it on or off outside the app.
 */
class BluetoothManager(val context: Context) : BroadcastReceiver() {
    /**
     * Seeded with the current state, since a receiver hears only changes that come after it is
     * registered.
     */
    private val enabled = MutableStateFlow(isEnabled())
    val state: Flow<Boolean> get() = enabled

    override fun onReceive(context: Context, intent: Intent) {
        // Re-reads the adapter instead of the intent's extras, so any broadcast just brings the
        // value up to date.
        enabled.value = isEnabled()
    }

    private fun isEnabled(): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? android.bluetooth.BluetoothManager
        // A missing service or adapter reads as off.
        return manager?.adapter?.isEnabled == true
    }
}

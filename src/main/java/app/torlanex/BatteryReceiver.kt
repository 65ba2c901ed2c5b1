package app.torlanex

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/** Keeps the battery level and scale from the battery broadcasts (-1 until one arrives). */
class BatteryReceiver : BroadcastReceiver() {
    var level: Int = -1
    var scale: Int = -1

    override fun onReceive(context: Context, intent: Intent) {
        // The charge in percent is level * 100 / scale; level 45 of scale 100 gives 45%. A missing
        // extra is stored as -1.
        level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    }
}

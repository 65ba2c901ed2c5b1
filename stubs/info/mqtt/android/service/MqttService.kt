// Stand-in for the paho Android service (not served): only code that nothing starts names it, for the
// database of arrived messages it keeps.
package info.mqtt.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import info.mqtt.android.service.room.MqMessageDatabase
import info.mqtt.android.service.room.MqMessageDatabase_Impl

class MqttService : Service() {
    val messageDatabase: MqMessageDatabase by lazy { MqMessageDatabase_Impl() }

    /**
     * Returns no binder; paho's MqttService returns one.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}

package device

import android.content.Context
import android.provider.Settings
import entity.DeviceInfo
import storage.StringStorage

/** Describes this device: its ANDROID_ID and the signed-in user. */
class DeviceFactory(private val context: Context) {
    val device: DeviceInfo
        get() {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // When there is no ID the first field gets "", while the second keeps the null.
            return DeviceInfo(androidId ?: "", androidId, StringStorage(6).get())
        }
}

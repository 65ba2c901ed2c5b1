// Shrunk name of androidx.core's ActivityCompat: d(activity, permissions, requestCode) is requestPermissions.
package k1

import android.app.Activity
import androidx.core.app.ActivityCompat

object f_2 {
    @JvmStatic
    fun d(activity: Activity, permissions: Array<String>, requestCode: Int) = ActivityCompat.requestPermissions(activity, permissions, requestCode)
}

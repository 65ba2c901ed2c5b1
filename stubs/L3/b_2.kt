// Shrunk name of Play services' PlatformVersion: d() is isAtLeastO().
package L3

import com.google.android.gms.common.util.PlatformVersion

object b_2 {
    @JvmStatic
    fun d(): Boolean = PlatformVersion.isAtLeastO()
}

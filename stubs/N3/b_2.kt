// Shrunk name of Play services' Wrappers: a(context) is Wrappers.packageManager(context), whose e(flags,
// name) is getPackageInfo and a_3 the context it wraps.
package N3

import android.content.Context
import android.content.pm.PackageInfo
import com.google.android.gms.common.wrappers.Wrappers

object b_2 {
    @JvmStatic
    fun a(context: Context): PackageManagerWrapper = PackageManagerWrapper(context)

    class PackageManagerWrapper(@JvmField val a_3: Context) {
        fun e(flags: Int, packageName: String): PackageInfo = Wrappers.packageManager(a_3).getPackageInfo(packageName, flags)
    }
}

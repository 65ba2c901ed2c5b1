// Shrunk name of androidx.core's BundleCompat (API 33 part): a(bundle, key, class) is getParcelable.
package t1

import android.os.Bundle
import androidx.core.os.BundleCompat

object b_2 {
    @JvmStatic
    fun <T> a(bundle: Bundle, key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(bundle, key, clazz)
}

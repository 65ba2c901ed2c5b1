// Another name of androidx.core.content.ContextCompat.getSystemService.
package app.content

import android.content.Context
import androidx.core.content.ContextCompat

object ServiceLookup {
    @JvmStatic
    fun <T : Any> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)
}

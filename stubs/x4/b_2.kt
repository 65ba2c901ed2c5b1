// Shrunk name of a class of merged statics: U(kClass) is kotlinx.serialization's serializerOrNull, c0(context)
// finds the activity a context belongs to.
package x4

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

object b_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun U(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()

    @JvmStatic
    fun c0(context: Context): Activity {
        var current = context
        while (current !is Activity) current = (current as ContextWrapper).baseContext
        return current
    }

    /** A composable taking a modifier and two actions whose content is not known: its box only. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(modifier: androidx.compose.ui.Modifier, first: () -> Any?, second: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.foundation.layout.Box(modifier) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}

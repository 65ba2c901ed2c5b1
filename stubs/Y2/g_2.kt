// Shrunk name of a class of merged statics: U is androidx.core's bundleOf, k0 haze's hazeSource.
package Y2

import dev.chrisbanes.haze.hazeSource

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object g_2 {
    @JvmStatic
    fun U(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** kotlinx.serialization's KSerializer.nullable. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i0(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

    /** hazeSource(state): the content behind a haze effect. */
    @JvmStatic
    fun k0(modifier: androidx.compose.ui.Modifier, state: dev.chrisbanes.haze.HazeState): a0.o_2 =
        a0.o_2.of(modifier.hazeSource(state))
}

// Shrunk name of Compose UI's SemanticsProperties: t is TestTag; a(receiver, value) sets it.
package G0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object r_2 {
    @JvmField
    val t = Key(SemanticsProperties.TestTag)

    /** A SemanticsPropertyKey: a(receiver, value) is receiver[key] = value. */
    class Key<T>(private val key: SemanticsPropertyKey<T>) {
        fun a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
    }
}

// Shrunk name of the Compose runtime's Composer.Companion: a is Composer.Empty.
package O

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}

// Shrunk name of the Compose runtime's StaticProvidableCompositionLocal (its constructor is internal): a
// wrapper holding the real local; the constructor takes the default factory, a(value) is `provides`.
package O

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

class V0_2<T>(@JvmField val local: ProvidableCompositionLocal<T>) : runtime.ProvidedLocal {
    constructor(defaultFactory: () -> T) : this(staticCompositionLocalOf(defaultFactory))

    fun a(value: T): ProvidedValue<T> = local provides value
}

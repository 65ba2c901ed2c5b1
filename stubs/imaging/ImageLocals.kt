// Invented name of an R8-merged Compose library holder, as the app's code names it: provided is the
// composition local whose default SwitchProvider(20) gives. Library internal: plain declaration.
package imaging

import O.V0_2
import runtime.ProvidedLocal

object ImageLocals {
    @JvmField
    val provided: ProvidedLocal = V0_2<Any?> { ImageDefaults.defaultValue }
}

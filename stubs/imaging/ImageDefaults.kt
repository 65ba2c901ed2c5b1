// Invented name of an R8-merged Compose library holder, as the app's code names it: defaultValue is
// what SwitchProvider(20) gives. Library internal: plain declaration.
package imaging

object ImageDefaults {
    @JvmField
    val defaultValue: Any = Any()
}

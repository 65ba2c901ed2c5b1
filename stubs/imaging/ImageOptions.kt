// Invented name of an R8-merged Compose library holder, as the app's code names it: defaultValue is
// what SwitchProvider(21) gives. Library internal: plain declaration.
package imaging

object ImageOptions {
    @JvmField
    val defaultValue: Any = Any()
}

// Invented name of the Compose runtime's Composer.Empty holder, as the app's code names it: value is
// Composer.Empty.
package runtime

class ComposerEmpty private constructor() {
    companion object {
        @JvmField
        val value: Any = androidx.compose.runtime.Composer.Empty

        /** The snapshot policy a composition local is made with. Library internal: plain declaration. */
        @JvmField
        val policy: ComposerEmpty = ComposerEmpty()
    }
}

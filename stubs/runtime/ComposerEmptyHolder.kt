// Invented name of the Compose runtime's Composer.Companion: empty is Composer.Empty.
package runtime

object ComposerEmptyHolder {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

// Invented name of the Compose runtime's Updater, as the app's code names it: set(composer, value,
// setter) is Updater.set on the node being composed (O.d_2.U).
package runtime

object NodeUpdates {
    @JvmStatic
    fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: Any) = O.d_2.U(composer, value, setter)
}

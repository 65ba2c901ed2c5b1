// Invented name of Compose UI's materializeModifier (a0.a_2.d), as the app's code names it.
package ui

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        a0.a_2.d(composer, modifier)
}

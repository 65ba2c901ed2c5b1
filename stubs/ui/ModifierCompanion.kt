// Invented name of Compose UI's Modifier companion (the empty modifier), as the app's code names it.
package ui

object ModifierCompanion {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

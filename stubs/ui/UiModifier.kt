// Invented name of Compose UI's Modifier, as the app's code names it.
package ui

interface UiModifier : androidx.compose.ui.Modifier

// Invented name of Compose UI's Modifier (the interface), as the app's code names it.
package ui

interface Modifier : androidx.compose.ui.Modifier

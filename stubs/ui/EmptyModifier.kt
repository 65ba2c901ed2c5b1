// Invented name of Compose UI's Modifier companion (the empty modifier), as the app's code names it.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier

// Invented name of Compose UI's Modifier companion (the empty modifier), as the decompiled code names it.
package ui

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier

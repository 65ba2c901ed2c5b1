// Invented name of Compose UI's Modifier, as the decompiled code names it.
package ui

interface UiModifier : androidx.compose.ui.Modifier

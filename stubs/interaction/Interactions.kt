// Invented names of Compose foundation's interactions.
package interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

typealias HoverEnter = HoverInteraction.Enter

typealias HoverExit = HoverInteraction.Exit

typealias Focus = FocusInteraction.Focus

typealias Unfocus = FocusInteraction.Unfocus

typealias Press = PressInteraction.Press

typealias Release = PressInteraction.Release

typealias Cancel = PressInteraction.Cancel

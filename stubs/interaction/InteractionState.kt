// Invented name of Compose foundation's MutableInteractionSource, as the app's Java code holds it.
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

class InteractionState(@JvmField val source: MutableInteractionSource)

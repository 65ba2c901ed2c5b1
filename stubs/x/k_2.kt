// Shrunk name of Compose foundation's MutableInteractionSource (an interface): one, built like the class.
package x

import androidx.compose.foundation.interaction.MutableInteractionSource

class k_2 : MutableInteractionSource by MutableInteractionSource()

// Shrunk name of Compose foundation's PaddingValues (an interface): a holder that is one.
package y

import androidx.compose.foundation.layout.PaddingValues

class O_2(values: PaddingValues) : PaddingValues by values

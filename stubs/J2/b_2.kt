// Shrunk name of the Compose runtime's Saver(save, restore).
package J2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class b_2<Original, Saveable : Any>(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?,
) : Saver<Original, Saveable> by Saver(save, restore)

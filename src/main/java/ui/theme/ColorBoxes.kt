package ui.theme

import androidx.compose.ui.graphics.Color

/** Packed colours as the Compose colours that Java fields can hold. */
object ColorBoxes {
    /**
     * Returns Any, so Java gets a boxed Color instead of a raw long.
     */
    @JvmStatic
    fun box(packed: Long): Any = Color(packed.toULong())
}

package ui.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's shapes: card is the rounded rectangle of its cards and bars. */
object AppShapes {
    /**
     * This is the same 16 dp radius that DismissibleCard and PlayerContainer draw inline.
     */
    val card: Shape = RoundedCornerShape(16.dp)
}

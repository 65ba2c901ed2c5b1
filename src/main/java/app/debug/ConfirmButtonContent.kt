/*
 * Supplies the text-only content for a confirm button row in Compose.
 */
package app.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ConfirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Confirm",
    )
}

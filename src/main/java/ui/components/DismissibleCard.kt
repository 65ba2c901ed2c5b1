package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.theme.AppColors

/** A card with a close button in its corner that calls onDismiss. */
@Composable
fun DismissibleCard(onDismiss: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    // Padding comes after background, so the 16 dp lies inside the coloured rounded card.
    Box(
        modifier
            .fillMaxWidth()
            .background(Color(AppColors.surface.toULong()), RoundedCornerShape(16.dp))
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Content is drawn first, so the close button sits on top. Content that reaches the top
        // end corner lies beneath the button.
        content()
        // TopEnd places the button inside the 16 dp padding, not on the card's edge.
        IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = Color(AppColors.onSurfaceMuted.toULong()))
        }
    }
}

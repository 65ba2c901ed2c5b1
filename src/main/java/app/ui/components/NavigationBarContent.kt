/*
 * Lays out a rounded card, sized from the screen width, holding an optional back icon followed by
 * caller content in a column.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.chirp.kage.R
import ui.shapes.AppShapes
import ui.theme.AppColors

@Composable
fun NavigationBarContent(
    modifier: Modifier,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Read so the card width follows the current screen width; a 360dp screen gives a 312dp card.
    val configuration = LocalConfiguration.current

    // The background is painted in the card shape and then clipped to it; the caller's modifier
    // comes after the fixed width, so it works inside that width instead of replacing it.
    Box(
        modifier = Modifier
            .background(androidx.compose.ui.graphics.Color(AppColors.surface.toULong()), AppShapes.card)
            .clip(AppShapes.card)
            .width((configuration.screenWidthDp - 48).dp)
            .wrapContentHeight()
            .then(modifier)
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            // The icon has an empty content description and reacts to taps only within its own
            // bounds.
            if (showBackButton) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = "",
                    modifier = Modifier.clickable { onBackClick() },
                    tint = androidx.compose.ui.graphics.Color(AppColors.primary.toULong())
                )
            }

            // Takes whatever width the row has left after the icon, or all of it when the icon is
            // hidden.
            Column(modifier = Modifier.fillMaxWidth(1f)) {
                content()
            }
        }
    }

}

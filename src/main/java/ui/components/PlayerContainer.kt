package ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.theme.AppColors

/** The frame of a player panel; a disabled one is dimmed, an animated one follows its content's size. */
@Composable
fun PlayerContainer(modifier: Modifier, enabled: Boolean, animate: Boolean, content: @Composable () -> Unit) {
    // Alpha is applied before background, so dimming to 0.5 covers both the card colour and its
    // content.
    Box(
        modifier
            .then(if (animate) Modifier.animateContentSize() else Modifier)
            .alpha(if (enabled) 1f else 0.5f)
            .background(Color(AppColors.surface.toULong()), RoundedCornerShape(16.dp)),
    ) {
        content()
    }
}

/*
 * Provides a check icon sized from a caller value and a modifier that sweeps a bright band across
 * an element in an endless loop. The modifier measures its element after layout, keeps that size
 * in state and uses the width to set how far the gradient travels.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import ui.theme.AppColors

/**
 * The icon is drawn at half of sizeDp; 48 gives a 24dp check.
 */
@Composable
fun AnimatedVisibilityScope.CheckIconContent(sizeDp: Int) {
    // Integer division rounds odd sizes down, so 49 also gives a 24dp icon; the tint is built from
    // the packed ULong form of AppColors.accent.
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = null,
        modifier = Modifier.size((sizeDp / 2).dp),
        tint = androidx.compose.ui.graphics.Color(AppColors.accent.toULong())
    )
}

// Sweeps a gradient across the element; durationMillis is the sweep duration in milliseconds
fun Modifier.shimmerModifier(durationMillis: Int): Modifier = composed {
    // Stays zero until the first layout pass; while it is zero both ends of the animation are 0,
    // so the gradient does not move.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "shimmer transition")
    // Runs from -2 times the width to 2 times the width and restarts each cycle; for width 100 the
    // band starts 200 px to the left and ends 200 px to the right.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = size.width.toFloat() * 2,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = durationMillis)),
        label = "shimmer start offset x"
    )
    // The gradient spans one width diagonally over the full height from startOffsetX;
    // onGloballyPositioned writes the measured size back, which gives the animation its real
    // bounds on the next composition.
    background(
        brush = Brush.linearGradient(
            colors = listOf(AppColors.outline, androidx.compose.ui.graphics.Color(AppColors.highlight.toULong()), AppColors.outline),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width, size.height.toFloat())
        )
    ).onGloballyPositioned { size = it.size }
}

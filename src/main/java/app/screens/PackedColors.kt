package app.screens

import androidx.compose.ui.graphics.Color

/** A colour of ui.theme.AppColors, which keeps each one packed in a long. */
internal fun color(packed: Long): Color = Color(packed.toULong())

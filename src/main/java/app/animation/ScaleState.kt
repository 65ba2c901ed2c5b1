package app.animation

import androidx.compose.runtime.State

/** Holds the animated scale that a graphics layer applies to both axes. */
class ScaleState(val scale: State<Any?>)

// Invented name of Compose animation's AnimatedVisibilityScope, as the decompiled code names it.
package animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope

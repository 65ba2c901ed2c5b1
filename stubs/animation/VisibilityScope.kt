// Invented name of Compose animation's AnimatedVisibilityScope, as the app's code names it.
package animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope

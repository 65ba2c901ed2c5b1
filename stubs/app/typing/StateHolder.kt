// Invented name of kotlin.Pair (b8.k_2), as the app's code names it (app.typing).
package app.typing

typealias StateHolder = b8.k_2<*, *>

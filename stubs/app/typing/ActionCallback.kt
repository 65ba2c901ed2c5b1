// Invented name of kotlin.jvm.functions.Function0, as the app's code names it (app.typing).
package app.typing

typealias ActionCallback = () -> Any?

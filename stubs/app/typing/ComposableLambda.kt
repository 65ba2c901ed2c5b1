// Invented name of kotlin.jvm.functions.Function2 (a composable lambda: composer, changed), as the app's code names it (app.typing).
package app.typing

typealias ComposableLambda = (Any?, Any?) -> Any?

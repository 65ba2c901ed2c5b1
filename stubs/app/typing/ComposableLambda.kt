// Invented name of kotlin.jvm.functions.Function2 (a composable lambda: composer, changed), as the decompiled code names it (app.typing).
package app.typing

typealias ComposableLambda = (Any?, Any?) -> Any?

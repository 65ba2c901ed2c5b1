// Invented name of kotlin.jvm.functions.Function1, as the app's code names it (app.typing).
package app.typing

typealias BooleanAction = (Any?) -> Any?

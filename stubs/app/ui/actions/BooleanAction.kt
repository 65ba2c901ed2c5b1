// Invented name of kotlin.jvm.functions.Function1, as the app's code names it.
package app.ui.actions

interface BooleanAction : (Any) -> Any

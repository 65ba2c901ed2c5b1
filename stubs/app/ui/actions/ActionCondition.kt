// Invented name of kotlin.jvm.functions.Function0<Boolean>, as the app's code names a condition.
package app.ui.actions

typealias ActionCondition = () -> Boolean

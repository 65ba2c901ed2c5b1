// Invented name of kotlin.jvm.functions.Function0<Boolean>, as the decompiled code names a condition.
package app.ui.actions

typealias ActionCondition = () -> Boolean

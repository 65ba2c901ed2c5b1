// Invented name of kotlin.jvm.functions.Function0, as the app's code names it.
package functions

interface ActionCallback : () -> Any?

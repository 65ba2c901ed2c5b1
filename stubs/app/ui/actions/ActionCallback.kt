// Invented name of kotlin.jvm.functions.Function0, as the app's code names it.
package app.ui.actions

interface ActionCallback : () -> Any?

// Invented name of kotlin.jvm.functions.Function0, as the decompiled code names it.
package app.ui.actions

interface ActionCallback : () -> Any?

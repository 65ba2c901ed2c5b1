// Invented name of kotlin.jvm.functions.Function0, as the decompiled code names it.
package functions

interface ActionCallback : () -> Any?

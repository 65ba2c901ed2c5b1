// Invented name of kotlin.jvm.functions.Function2 (a composable lambda's invoke(composer, changed)), as
// the decompiled code names it.
package functions

interface ComposableLambda : (Any?, Any?) -> Any?

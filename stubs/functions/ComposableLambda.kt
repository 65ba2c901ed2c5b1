// Invented name of kotlin.jvm.functions.Function2 (a composable lambda's invoke(composer, changed)), as
// the app's code names it.
package functions

interface ComposableLambda : (Any?, Any?) -> Any?

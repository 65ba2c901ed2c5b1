// Invented name of kotlin.jvm.functions.Function1, as the app's code names it.
package functions

interface BooleanAction : (Any?) -> Any?, base.FunctionBase

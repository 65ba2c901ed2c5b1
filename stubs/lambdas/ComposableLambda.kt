// Invented name of a composable lambda with a scope (kotlin.jvm.functions.Function3: scope, composer,
// changed), as the app's code names it.
package lambdas

interface ComposableLambda : (Any?, Any?, Any?) -> Any?

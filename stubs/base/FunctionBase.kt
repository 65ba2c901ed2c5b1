// Invented name of the supertype of Kotlin's function objects, as the app's code names it: a marker
// that W.a_2 and functions.BooleanAction carry.
package base

interface FunctionBase

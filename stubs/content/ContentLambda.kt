// Invented name of a composable lambda (Function2 of the composer and its flags), as the app's Java
// code holds it.
package content

interface ContentLambda : (Any?, Any?) -> Any?

// Invented name of the Compose runtime's composable lambda (W.a_2), as the app's code names it.
package composition

interface ContentLambda

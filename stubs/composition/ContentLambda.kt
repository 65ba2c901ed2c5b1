// Invented name of the Compose runtime's composable lambda (W.a_2), as the decompiled code names it.
package composition

interface ContentLambda

// Invented name of accompanist's MultiplePermissionsState (l3.a_2), as the app's code names it (app.typing).
package app.typing

typealias ConsentState = l3.a_2

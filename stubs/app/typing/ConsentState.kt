// Invented name of accompanist's MultiplePermissionsState (l3.a_2), as the decompiled code names it (app.typing).
package app.typing

typealias ConsentState = l3.a_2

// Invented name of Compose foundation's BorderStroke, as the app's code names it.
package state

typealias BorderStroke = androidx.compose.foundation.BorderStroke

// Invented name of Compose text's TextLinkStyles, as the app's code names it.
package text

typealias HandlerStyle = androidx.compose.ui.text.TextLinkStyles

// Invented name of Compose text's TextLinkStyles, as the decompiled code names it.
package text

typealias HandlerStyle = androidx.compose.ui.text.TextLinkStyles

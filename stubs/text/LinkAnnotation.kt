// Invented name of Compose text's LinkAnnotation.Clickable, as the app's code names it.
package text

typealias LinkAnnotation = androidx.compose.ui.text.LinkAnnotation.Clickable

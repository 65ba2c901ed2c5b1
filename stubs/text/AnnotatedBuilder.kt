// Invented name of Compose text's AnnotatedString.Builder, as the app's code names it.
package text

typealias AnnotatedBuilder = androidx.compose.ui.text.AnnotatedString.Builder

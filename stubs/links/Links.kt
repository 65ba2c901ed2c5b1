// Invented names of Compose UI text's link annotations.
package links

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

typealias AnnotatedRange = AnnotatedString.Range<*>

typealias Link = LinkAnnotation

typealias UrlLink = LinkAnnotation.Url

typealias ClickableLink = LinkAnnotation.Clickable

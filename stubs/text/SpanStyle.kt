// Invented name of Compose text's SpanStyle constructor ($default), as the app's code calls it: the
// code gives the colour (bit 0 of the mask) and the text decoration (bit 12).
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

/**
 * Only the colour and decoration reach the result; Compose's SpanStyle keeps every argument given.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SpanStyle(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int,
): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(
    color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    textDecoration = if (mask and (1 shl 12) == 0) textDecoration else null,
)

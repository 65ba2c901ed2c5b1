// Shrunk name of ktor's URL codecs: f is encodeURLParameter, g is encodeURLPath.
package p7

import io.ktor.http.encodeURLParameter
import io.ktor.http.encodeURLPath
import io.ktor.http.encodeURLPathPart

object a_2 {
    @JvmStatic
    fun f(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)

    @JvmStatic
    fun g(value: String, encodeSlash: Boolean): String = if (encodeSlash) value.encodeURLPathPart() else value.encodeURLPath()
}

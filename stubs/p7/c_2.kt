// Shrunk name of ktor's ContentType.Application: a is its Json type.
package p7

import io.ktor.http.ContentType

object c_2 {
    @JvmField
    val a: ContentType = ContentType.Application.Json
}

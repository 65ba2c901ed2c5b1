/*
 * Sets the URL for requests keyed by id. Modes 0, 1 and 4 make the path id alone, and 2 and 3 make
 * it id/avatar. Any other mode leaves the path as it is and appends os=android and androidId=id.
 */
package app.api

import io.ktor.http.URLBuilder
import io.ktor.http.path

class UrlParamAction(
    private val id: String,
    private val mode: Int
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, p2: URLBuilder) {
        when (mode) {
            0 -> urlBuilder.path(id)
            1 -> urlBuilder.path(id)
            // Example: id 42 with mode 2 or 3 gives the path /42/avatar.
            2 -> urlBuilder.path(id, "avatar")
            3 -> urlBuilder.path(id, "avatar")
            4 -> urlBuilder.path(id)
            else -> {
                urlBuilder.parameters.append("os", "android")
                urlBuilder.parameters.append("androidId", id)
            }
        }
    }
}

/*
 * Fills in the URL of a paged request: the path comes from type and the query comes from page.
 */
package app.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import paging.Page

class PagingUrlAction(
    private val requestBuilder: HttpRequestBuilder,
    private val page: Page,
    private val type: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, p2: URLBuilder) {
        // Mode 1 makes UrlParamAction set the request builder's URL path to type.
        this.requestBuilder.url(UrlParamAction(this.type, 1))
        urlBuilder.parameters.append("limit", this.page.limit.toString())
        // Example: limit 20 and offset 40 append limit=20&offset=40. The second URLBuilder
        // argument is not used.
        urlBuilder.parameters.append("offset", this.page.offset.toString())
    }
}

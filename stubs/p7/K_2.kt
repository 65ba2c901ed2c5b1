// Shrunk name of ktor's URLBuilder: h is its encoded path segments, j its encoded parameters.
package p7

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder

class K_2(@JvmField val a: URLBuilder) {
    var h: List<String>
        get() = a.encodedPathSegments
        set(value) {
            a.encodedPathSegments = value
        }

    val j: Parameters get() = Parameters(a.encodedParameters)

    /** ktor's ParametersBuilder: B appends a value. */
    class Parameters(private val builder: ParametersBuilder) {
        fun B(name: String, value: String) = builder.append(name, value)
    }
}

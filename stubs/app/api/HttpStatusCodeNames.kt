// Shrunk names of io.ktor.http.HttpStatusCode companion constants (KageApiClient): x, A, z.
package app.api

import io.ktor.http.HttpStatusCode

val HttpStatusCode.Companion.x: HttpStatusCode get() = HttpStatusCode.NoContent

val HttpStatusCode.Companion.A: HttpStatusCode get() = HttpStatusCode.NotFound

val HttpStatusCode.Companion.z: HttpStatusCode get() = HttpStatusCode.Conflict

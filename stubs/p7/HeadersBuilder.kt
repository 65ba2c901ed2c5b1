// Shrunk names of ktor's HeadersBuilder members: m is contains, f is append.
package p7

import io.ktor.http.HeadersBuilder

fun HeadersBuilder.m(name: String): Boolean = contains(name)

fun HeadersBuilder.f(name: String, value: String) = append(name, value)

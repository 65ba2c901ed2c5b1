// Shrunk name of io.ktor.client.HttpClient.
package e7

typealias c_2 = io.ktor.client.HttpClient

// Another name of io.ktor.client.HttpClient.
package app.client

typealias ClientProvider = io.ktor.client.HttpClient

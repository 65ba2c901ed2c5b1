// The base of the stand-in servers that replace, on this machine, the ones the app talks to: a small
// HTTP server on a free local port, with a handler per path prefix.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

abstract class StandInServer {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val address: String get() = "http://127.0.0.1:${server.address.port}"

    protected fun route(prefix: String, handler: (Request) -> Response) {
        server.createContext(prefix) { exchange ->
            val response = try {
                handler(Request(exchange))
            } catch (e: Exception) {
                Response(500, e.toString())
            }
            response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            val bytes = response.body
            exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    class Request(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.rawPath
        val query: Map<String, String> = parse(exchange.requestURI.rawQuery)
        val headers: Map<String, String> = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val body: ByteArray = exchange.requestBody.readBytes()

        val bearer: String? get() = headers["authorization"]?.removePrefix("Bearer ")

        companion object {
            fun parse(encoded: String?): Map<String, String> =
                encoded.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                    val (name, value) = (it.split('=', limit = 2) + "").take(2)
                    URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
                }
        }
    }

    class Response(val status: Int, val body: ByteArray = ByteArray(0), val headers: Map<String, String> = emptyMap()) {
        constructor(status: Int, text: String, contentType: String = "text/plain") :
            this(status, text.toByteArray(), mapOf("Content-Type" to contentType))

        companion object {
            fun json(text: String, status: Int = 200) = Response(status, text, "application/json")
        }
    }
}

package engine

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

object EngineProvider {
    /**
     * OkHttp. A host for which the setting host.<name> (a system property) holds an address, such
     * as http://127.0.0.1:8080, is reached at that address instead: it points the app at servers on
     * this machine.
     */
    fun get(): HttpClientEngineFactory<OkHttpConfig> = object : HttpClientEngineFactory<OkHttpConfig> {
        override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine = OkHttp.create {
            // block runs first so the caller's settings apply, and this interceptor is added after
            // any of theirs.
            block()
            addInterceptor(Interceptor { chain ->
                val url = chain.request().url
                // Without the property the request passes unchanged. A malformed address makes
                // toHttpUrl throw.
                val target = System.getProperty("host." + url.host)?.toHttpUrl()
                    ?: return@Interceptor chain.proceed(chain.request())
                // Only the scheme, host and port change; the path, query, headers and body stay as
                // they were.
                val moved = url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(chain.request().newBuilder().url(moved).build())
            })
        }
    }
}

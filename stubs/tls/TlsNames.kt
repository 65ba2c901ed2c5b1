// Invented names of OkHttp internals: CertificatePinner (its chain cleaner), Handshake (the peer
// certificates) and Address (its URL's host). Library internal: plain declarations.
package tls

interface CertificateHolder {
    val chainCleaner: ChainCleaner?

    interface ChainCleaner {
        fun clean(chain: List<*>, hostname: String): List<*>
    }
}

interface HandshakeInfo {
    fun certificates(): List<*>
}

interface TargetAddress {
    val url: Url

    interface Url {
        val host: String
    }
}

// Invented names of Play services' GoogleApiClient internals: the connection (reconnect, its client),
// the manager and a pending call, and the connection-failure notifier. Library internal: plain declarations.
package api

import com.google.android.gms.common.ConnectionResult

interface ApiConnection {
    val client: Client

    fun reconnect()

    interface Client {
        fun disconnect(reason: String)
    }
}

interface ApiManager

interface PendingCall

interface ConnectionFailureNotifier {
    val callback: Listener

    interface Listener {
        fun onConnectionFailed(result: ConnectionResult)
    }
}

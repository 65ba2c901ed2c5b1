// Invented name of Room's connection manager as it opens a connection (configuration, callback, first
// initialisation). Library internal: plain declaration.
package database

import sqldriver.SqlConnection

interface ConnectionOpener {
    var initializing: Boolean
    val configured: Boolean
    val config: Config
    val callback: Callback

    interface Config {
        val journalMode: Int
    }

    interface Callback {
        fun onOpen(connection: SqlConnection)
    }

    companion object {
        @JvmStatic
        fun initialize(opener: ConnectionOpener, connection: SqlConnection) {}
    }
}

package app

/** The network state (app.network.NetworkConnectionManager). */
typealias NetworkConnectionManager = app.network.NetworkConnectionManager

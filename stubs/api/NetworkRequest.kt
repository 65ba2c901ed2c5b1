// Another name of coil3.network.NetworkRequest.
package api

typealias NetworkRequest = coil3.network.NetworkRequest

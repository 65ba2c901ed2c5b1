// Another name of the response block of coil3.network.NetworkClient.executeRequest.
package api

import coil3.network.NetworkResponse

typealias ResponseHandler<T> = suspend (response: NetworkResponse) -> T

// Another name of coil3.network.NetworkFetcher.Factory, given the producer of the network client.
package app.fetch

import coil3.Uri
import coil3.fetch.Fetcher
import coil3.network.NetworkClient
import coil3.network.NetworkFetcher

class FetcherFactory(networkClient: () -> Any?) :
    Fetcher.Factory<Uri> by NetworkFetcher.Factory({ networkClient() as NetworkClient })

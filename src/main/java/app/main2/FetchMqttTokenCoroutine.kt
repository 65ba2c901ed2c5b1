/*
 * Fetches the MQTT token through the repository, with errors passed to an ErrorLogger of variant
 * 2.
 */
package app.main2

import app.icons.ProviderSupplier

suspend fun FetchMqttTokenCoroutine(viewModel: MainViewModel) {
    val repository = viewModel.chirpRepository
    val onError = ErrorLogger(viewModel, 2)
    val supplier = ProviderSupplier(8)

    repository.fetchMqttToken({ supplier() }, onError)
}

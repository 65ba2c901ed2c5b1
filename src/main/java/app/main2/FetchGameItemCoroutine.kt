/*
 * Fetches the game item with the view model's token; a null token returns before any fetch.
 */
package app.main2

import app.icons.ProviderSupplier

suspend fun FetchGameItemCoroutine(viewModel: MainViewModel) {
    val repository = viewModel.chirpRepository
    val onError = ErrorLogger(viewModel, 1)
    val supplier = ProviderSupplier(8)
    repository.fetchGameItem(viewModel.token ?: return, { supplier() }, onError)
}

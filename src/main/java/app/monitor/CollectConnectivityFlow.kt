/*
 * Feeds connectivity changes into ScanStateCollector with index 1, starting from the current
 * validated state. That starting value is read synchronously from ConnectivityManager. The update
 * flow then becomes a StateFlow started eagerly in viewModelScope, and it is collected, so invoke
 * suspends until its coroutine is cancelled.
 */
package app.monitor

import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

internal class CollectConnectivityFlow(private val viewModel: ScanViewModel) {
    suspend operator fun invoke() {
        val connectivityUpdates = viewModel.networkManager.connectivityFlow()
        val connectivityManager =
            viewModel.networkManager.connectivityManager
        val activeNetwork =
            connectivityManager.activeNetwork

        // Starts from whether the active network is currently validated
        val hasInternet =
            activeNetwork?.let { activeNetworkId ->

                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetworkId)

                // With no active network or no capabilities the chain yields null, which the elvis
                // turns into false.
                networkCapabilities?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )

            } ?: false

        val networkFlow = connectivityUpdates.stateIn(
            viewModel.viewModelScope,
            SharingStarted.Eagerly,
            hasInternet
        )

        networkFlow.collect(ScanStateCollector(viewModel, 1))
    }
}

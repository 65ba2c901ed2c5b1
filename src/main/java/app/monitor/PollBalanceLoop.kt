/*
 * Calls collectChirps with FunctionAdapter(5, viewModel) and ConfigDispatcher(1) endlessly,
 * pausing 15 seconds after each call returns; only cancellation stops the loop.
 */
package app.monitor

import app.api.ConfigDispatcher
import app.chirp.ui.FunctionAdapter
import kotlinx.coroutines.delay

internal class PollBalanceLoop(private val viewModel: ScanViewModel) {
    suspend operator fun invoke() {
        while (true) {
            viewModel.chirpRepository
                .collectChirps(
                    FunctionAdapter(5, viewModel),
                    ConfigDispatcher(1)
                )
            delay(15000L)
        }
    }
}

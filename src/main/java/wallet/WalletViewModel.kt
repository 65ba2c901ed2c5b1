package wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.api.ChirpRepository
import app.permissions.ErrorHandler
import entity.remote.BlockchainInfo
import io.chirp.kage.MainApplication
import kotlinx.coroutines.launch

/**
 * Reads the wallet: the blockchain info (which coin the tokens are), the address of the wallet
 * connected to the account, and then that wallet's token balance on Sui. Failures go to the shared
 * error handler tagged "Wallet".
 */
class WalletViewModel(
    private val chirpRepository: ChirpRepository,
    private val errorHandler: ErrorHandler,
) : ViewModel() {
    val wallet = WalletState()

    /** The blockchain info, null until it is read. */
    var blockchainInfo: BlockchainInfo? = null
        /**
         * Written only by load's blockchain-info callback.
         */
        private set

    fun load() {
        viewModelScope.launch {
            // The order matters: the balance step reads the coin type and address stored by these
            // two calls.
            chirpRepository.fetchBlockchainInfo({ blockchainInfo = it }, ::onError)
            chirpRepository.fetchWalletAddress({ wallet.address = it }, ::onError)
            val address = wallet.address
            val coinType = blockchainInfo?.chirpCurrency
            // If either value is missing or blank, no balance is read and the balance keeps its
            // previous value.
            if (!address.isNullOrBlank() && coinType != null) {
                chirpRepository.getWalletBalance(address, coinType, { wallet.balance = it }, ::onError)
            }
        }
    }

    private fun onError(error: Throwable) = errorHandler.handle(error, tag = "Wallet") { it }

    companion object {
        /**
         * Every instance takes the repository and error handler from the app-wide container.
         */
        val factory = viewModelFactory {
            initializer {
                val appContainer = MainApplication.instance.appContainer
                WalletViewModel(appContainer.chirpRepository, appContainer.errorHandler)
            }
        }
    }
}

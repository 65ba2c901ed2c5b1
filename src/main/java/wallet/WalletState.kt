package wallet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.math.BigDecimal

/**
 * The wallet tab's wallet: the address of the wallet connected to the account (null or blank while
 * none is) and its token balance (null until it is read). Both are snapshot state, so the screen
 * follows them as they load.
 */
class WalletState {
    /**
     * Null or blank both mean no wallet, and load() then skips the balance.
     */
    var address: String? by mutableStateOf(null)
    /**
     * A BigDecimal keeps the balance exact. displayBalance strips trailing zeros, so 12.500 shows
     * as "12.5" and 1000 as "1000".
     */
    var balance: BigDecimal? by mutableStateOf(null)

    /** The balance as the screen shows it; "0" until it is read. */
    val displayBalance: String get() = (balance ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()

    /** No tokens yet (or none read yet). */
    val isBalanceEmpty: Boolean get() = balance.let { it == null || it.signum() == 0 }
}

package transactions

/** The wallet's transactions, by digest, newest first. */
data class TransactionsScreenState(
    val transactions: List<String>,
)

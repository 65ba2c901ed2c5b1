package app.transactions

/** The transactions list: one line each. */
data class TransactionsState(val items: List<String>)

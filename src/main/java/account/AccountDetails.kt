package account

/** The account a deletion would remove, as shown to the player. */
data class AccountDetails(
    val nickname: String,
)

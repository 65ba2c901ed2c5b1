package blockchain

import kotlinx.serialization.Serializable

/** The GraphQL reply of SuiClient.getBalance: data.address.balance.totalBalance. */
@Serializable
data class BalanceQueryResponse(val data: Data? = null) {

    /**
     * Every level defaults to null, so a missing or null key at any depth decodes without
     * throwing.
     */
    @Serializable
    data class Data(val address: Address? = null)

    @Serializable
    data class Address(val balance: Balance? = null)

    @Serializable
    data class Balance(val totalBalance: BigInt? = null)
}

/** A Sui GraphQL BigInt: a whole number written as a string. */
@Serializable
@JvmInline
value class BigInt(val value: String)

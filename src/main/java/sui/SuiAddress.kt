package sui

/** A Sui account address, e.g. a wallet's "0x…". */
data class SuiAddress(val value: String)

package sui

/** A Sui Move type, e.g. a coin type "0x…::module::NAME". */
data class TypeTag(val value: String)

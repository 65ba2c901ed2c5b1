package suimodel

/** The id of a Sui object, "0x…". */
data class ObjectId(val value: String)

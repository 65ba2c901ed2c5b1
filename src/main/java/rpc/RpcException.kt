package rpc

/** The Sui node answered, but not with a success (the message is its status code). */
class RpcException(message: String?) : Exception(message)

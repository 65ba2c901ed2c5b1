package suierror

/** The same exception under the name app.rpc.SuiRpcClient uses. */
typealias RpcException = rpc.RpcException

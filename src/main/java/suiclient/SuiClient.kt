package suiclient

/** The same Sui client under the name app.rpc.SuiRpcClient uses. */
typealias SuiClient = blockchain.SuiClient

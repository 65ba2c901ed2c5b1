// Shrunk name of kotlinx.coroutines' ChannelResult.Failed.
package D8

open class o_2

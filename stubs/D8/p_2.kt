// Shrunk name of kotlinx.coroutines' ChannelResult (boxed): a is its holder.
package D8

class p_2(@JvmField val a: Any?)

// Shrunk name of a kotlinx.coroutines channel (guess: Channel).
package D8

typealias w_2 = kotlinx.coroutines.channels.Channel<Any?>

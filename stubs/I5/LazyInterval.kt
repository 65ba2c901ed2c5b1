// Compose foundation's LazyListInterval, which the app's code builds as I5.i_2(key, type, item, mask):
// the key and content-type lambdas of each index and the item's composable lambda.
package I5

class LazyInterval(@JvmField val key: Any?, @JvmField val type: Any?, @JvmField val item: Any)

/** LazyListInterval(key, type, item)$default. */
@Suppress("UNUSED_PARAMETER")
fun i_2(key: Any?, type: Any?, item: Any, mask: Int): LazyInterval = LazyInterval(key, type, item)

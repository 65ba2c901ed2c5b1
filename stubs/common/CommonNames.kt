// Invented names of Compose internals: a mutable state's value and the lazy layout's key-to-index map.
// Library internal: plain declarations.
package common

import lazylist.ItemContent
import ranges.IndexRange

interface MutableValue {
    val value: Any?
}

class KeyIndexMap(@JvmField val range: IndexRange, @JvmField val content: ItemContent)

// Invented names of Compose internals: a mutable state's value and the lazy layout's key-to-index map.
// Library internal: plain declarations.
package common

import lazylist.ItemContent

interface MutableValue {
    val value: Any?
}

class KeyIndexMap(@JvmField val range: IntRange, @JvmField val content: ItemContent)

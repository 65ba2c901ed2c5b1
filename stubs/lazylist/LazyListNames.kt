// Invented names of Compose foundation's lazy list internals (the item content, list state, item scope
// and item provider). Library internal: plain declarations.
package lazylist

import common.KeyIndexMap

interface ItemContent

interface ItemScope

interface ListState {
    val scrollPosition: ScrollPosition

    interface ScrollPosition {
        val nearestRange: Any
    }
}

class ItemProviderImpl(
    @JvmField val state: ListState,
    @JvmField val content: ItemContent,
    @JvmField val scope: ItemScope,
    @JvmField val keyIndexMap: KeyIndexMap,
)

package app.ui.shared

/** A click that only carries its index: the menu's header image; nothing in the tree handles it. */
class IndexedAction(val index: Int) : () -> Unit {
    override fun invoke() {}
}

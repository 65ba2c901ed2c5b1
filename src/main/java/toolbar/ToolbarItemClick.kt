package toolbar

/** A click on the toolbar row at [index]: hands the index to [onItemClick]. */
class ToolbarItemClick(private val index: Int, private val onItemClick: p8.c_2<Int, *>) : p8.a_2<Unit> {
    /**
     * Whatever onItemClick returns is dropped, and the click returns Unit.
     */
    override fun invoke() {
        onItemClick(index)
    }
}

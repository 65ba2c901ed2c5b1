package toolbar

/** The rows of a toolbar list. */
class ToolbarItems(val items: List<Any?>)

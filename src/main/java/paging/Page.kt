package paging

/** One page of a list: [limit] items from [offset]. */
data class Page(val limit: Int, val offset: Int)

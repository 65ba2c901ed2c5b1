package app.details

/** The rows of a details section: label and value. */
data class DetailsState(val rows: List<Pair<String, String>>)

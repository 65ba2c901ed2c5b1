package options

/** The choices an options dialog offers, and which one is selected. */
data class OptionsScreenState(
    val title: String,
    val options: List<String>,
    val selectedIndex: Int,
)

package app.styles

/** The default value SwitchProvider(4) gives; what it is is not in the first commit. */
object StyleDefaults {
    /**
     * A plain new object, equal only to itself.
     */
    @JvmField
    val defaultStyle: Any = Any()
}

package ui.theme

/**
 * The surface style ShowCard publishes through [SurfaceDefaults.cardStyle]; ShowDivider pads its
 * content by [spacing] (in dp) on the start and end sides.
 */
class ThemeHolder {
    @JvmField
    val spacing: Float = 16f
}

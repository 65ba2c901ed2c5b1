// Invented name of Compose UI graphics' Color helpers on packed colours: withAlpha is copy(alpha).
package graphics

object Color {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

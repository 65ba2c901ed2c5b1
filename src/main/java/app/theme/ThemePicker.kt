/*
 * Keeps five theme style ids and returns one chosen at random on each call.
 */
package app.theme
import io.chirp.kage.R
abstract class ThemePicker {
    companion object {
        val themeIds = listOf(
            R.style.Magenta,
            R.style.Blue,
            R.style.Green,
            R.style.Yellow,
            R.style.Red,
        )

        fun randomThemeId(): Int {
            return themeIds.random()
        }
    }
}

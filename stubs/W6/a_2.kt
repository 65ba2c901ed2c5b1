// Shrunk name of the app's main-button style: DEFAULT is the filled accent button, PROGRESS the
// outlined one shown while something runs.
package W6

enum class a_2 {
    DEFAULT,
    PROGRESS,
}

// Shrunk name of Compose UI's ViewConfiguration: b() doubleTapTimeoutMillis, d() touchSlop.
package A0

interface p1_2 {
    fun b(): Long

    fun d(): Float
}

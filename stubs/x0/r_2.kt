// Shrunk name of Compose UI's LayoutCoordinates: R() is its size, as IntSize's packed value.
package x0

import androidx.compose.ui.layout.LayoutCoordinates

class r_2(@JvmField val coordinates: LayoutCoordinates) {
    fun R(): Long = (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xFFFFFFFFL)
}

// Invented name of Compose UI's Rect as the bring-into-view code uses it (translate by a packed Offset).
// Library internal: plain declaration.
package geometry

interface Bounds {
    fun translate(offset: Long): Bounds
}

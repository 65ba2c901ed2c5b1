// Invented names of Compose's MutableVector as the app's code reads it (size, content array) and of
// Compose UI's vector-backed child list. Library internal: plain declarations.
package collection

interface Vector {
    val size: Int
    val content: Array<Any?>

    fun isEmpty(): Boolean = size == 0

    fun isNotEmpty(): Boolean = size != 0

    fun removeAt(index: Int): Any?
}

interface VectorList {
    val vector: Vector

    operator fun get(index: Int): Any?
}

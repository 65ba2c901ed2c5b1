// Shrunk name of androidx.collection's MutableScatterSet: a(element) add, j(element) remove.
package q

import androidx.collection.MutableScatterSet

class B_2 {
    private val set = MutableScatterSet<Any?>()

    fun a(element: Any?): Boolean = set.add(element)

    fun j(element: Any?): Boolean = set.remove(element)
}

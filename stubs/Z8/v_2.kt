// Shrunk name of kotlinx.serialization's JsonTreeEncoder: a_3 the stack of element names, L(name, element)
// puts an element under a name. Library internal: plain declaration.
package Z8

import kotlinx.serialization.json.JsonElement

interface v_2 {
    val a_3: List<Any?>

    fun L(name: String, element: JsonElement)
}

// Invented name of a kotlinx-datetime format field binding (its target field). Library internal: plain declaration.
package binding

interface FieldBinding {
    val target: Any
}

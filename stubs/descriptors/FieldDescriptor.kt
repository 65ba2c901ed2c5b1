// Invented name of a kotlinx-datetime format field descriptor (its name). Library internal: plain declaration.
package descriptors

interface FieldDescriptor {
    val name: String
}

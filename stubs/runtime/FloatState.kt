// Invented name of the Compose runtime's MutableFloatState as the app's code writes it.
// Library internal: plain declaration.
package runtime

interface FloatState {
    fun setFloatValue(value: Float)
}

// A holder of a current value; plain declaration.
package app.state

interface ValueSource {
    fun current(): Any?
}

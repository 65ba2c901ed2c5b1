// Shrunk name of Compose foundation's TextStringSimpleNode: L its text substitution. Library internal:
// plain declaration.
package H

interface k_2 {
    var L: Any?
}

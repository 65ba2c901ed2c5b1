// Shrunk name of Compose foundation's TextAnnotatedStringNode: P its text substitution. Library internal:
// plain declaration.
package H

interface h_2 {
    var P: Any?
}

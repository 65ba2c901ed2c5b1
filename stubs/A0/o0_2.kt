// Shrunk name of a Compose UI class whose field b an R8-merged lambda clears; which one is not known.
// Library internal: plain declaration.
package A0

interface o0_2 {
    var b: Any?
}

// Shrunk name of a Compose class whose boolean state w an R8-merged lambda toggles; which one is not known.
// Library internal: plain declaration.
package K

interface a_2 {
    val w: O.Z_2<Any?>
}

// Shrunk name of kotlinx.serialization's TripleSerializer: a, b and c the serializers of the three elements.
// Library internal: plain declaration.
package X8

import kotlinx.serialization.KSerializer

interface q0_2 {
    val a: KSerializer<*>
    val b: KSerializer<*>
    val c: KSerializer<*>
}

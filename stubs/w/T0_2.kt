// Shrunk name of Compose foundation's ScrollingLogic: a its scrollable state, the others its offset
// conversions. Library internal: plain declaration.
package w

import V0.o_2

interface T0_2 {
    val a: Scrollable

    fun b(velocity: o_2): o_2

    fun c(offset: Long): Long

    fun f(offset: Long): Long

    fun g(offset: Long): Long

    interface Scrollable {
        fun b(): Boolean

        fun d(offset: Long): Long
    }
}

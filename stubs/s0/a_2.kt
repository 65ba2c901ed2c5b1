// Shrunk name of Compose UI's NestedScrollConnection as the scrolling logic implements it: d0 is
// onPostScroll (packed Offsets), n onPostFling. Library internal: plain declaration.
package s0

import V0.o_2

interface a_2 {
    fun d0(consumed: Long, available: Long, source: Int): Long

    suspend fun n(consumed: o_2, available: o_2): o_2
}

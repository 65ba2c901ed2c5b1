// Shrunk name of the Compose runtime's MutableIntState: h() reads intValue; i(value) writes it.
package O

import androidx.compose.runtime.MutableIntState

class d0_2(@JvmField val state: MutableIntState) {
    fun h(): Int = state.intValue

    fun i(value: Int) {
        state.intValue = value
    }
}

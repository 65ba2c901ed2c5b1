// Shrunk name of the Compose runtime's FloatState: h() reads floatValue.
package O

import androidx.compose.runtime.FloatState

class c0_2(@JvmField val state: FloatState) {
    fun h(): Float = state.floatValue
}

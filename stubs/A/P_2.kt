// Shrunk name of the save lambda of LazySaveableStateHolder's Saver: n is its instance.
package A

import androidx.compose.runtime.saveable.SaverScope

class P_2 : (SaverScope, U_2) -> Map<String, List<Any?>>? {
    override fun invoke(scope: SaverScope, holder: U_2): Map<String, List<Any?>>? = holder.performSave().ifEmpty { null }

    companion object {
        @JvmField
        val n = P_2()
    }
}

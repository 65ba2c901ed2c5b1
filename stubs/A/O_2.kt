// Shrunk name of the restore lambda of LazySaveableStateHolder's Saver (an R8 merged lambda: a is the
// parent registry, b the case).
package A

import androidx.compose.runtime.saveable.SaveableStateRegistry

class O_2(@JvmField val a: Any?, @JvmField val b: Int) : (Map<String, List<Any?>>) -> U_2? {
    override fun invoke(restored: Map<String, List<Any?>>): U_2? = U_2(a as SaveableStateRegistry?, restored)
}

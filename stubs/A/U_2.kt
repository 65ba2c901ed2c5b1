// Shrunk name of Compose foundation's LazySaveableStateHolder: a SaveableStateRegistry over the restored
// values, that saves what the parent registry can save.
package A

import androidx.compose.runtime.saveable.SaveableStateRegistry

class U_2(parentRegistry: SaveableStateRegistry?, restoredValues: Map<String, List<Any?>>?) :
    SaveableStateRegistry by SaveableStateRegistry(restoredValues, { parentRegistry?.canBeSaved(it) ?: true })

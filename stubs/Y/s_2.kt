// Shrunk name of the Compose runtime's SnapshotStateList.
package Y

import androidx.compose.runtime.mutableStateListOf

class s_2 : MutableList<Any?> by mutableStateListOf()

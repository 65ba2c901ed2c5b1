// Shrunk name of the Compose runtime's snapshot policies: s is structuralEqualityPolicy().
package O

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object T_2 {
    @JvmField
    val s: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

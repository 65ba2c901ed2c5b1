// Invented name of the Compose runtime's SnapshotStateList.
package snapshots

typealias SnapshotList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>

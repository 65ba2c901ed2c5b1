// Shrunk name of Compose UI's TypefaceDirtyTrackerLinkedList(result, next): q_3 is its typeface. Library
// internal: plain declaration.
package J2

class k_2(@JvmField val q_3: Any?, @JvmField val next: k_2?)

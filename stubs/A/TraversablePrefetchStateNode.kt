// Compose foundation's TraversablePrefetchStateNode: A is its prefetch state. Library internal: plain declaration.
package A

class TraversablePrefetchStateNode(@JvmField val A: I_2)

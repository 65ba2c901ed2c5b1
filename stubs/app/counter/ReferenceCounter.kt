// Coil's weak-reference memory cache (RealWeakMemoryCache); plain declaration.
package app.counter

class ReferenceCounter(val flags: Int)

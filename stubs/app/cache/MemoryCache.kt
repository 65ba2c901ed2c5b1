// Coil's memory cache (RealMemoryCache) over a strong-reference pool and a weak-reference counter; plain declaration.
package app.cache

import app.counter.ReferenceCounter

class MemoryCache(val strategy: PoolStrategy, val referenceCounter: ReferenceCounter)

// Coil's EmptyStrongMemoryCache(weakMemoryCache); plain declaration.
package app.pool

import app.cache.PoolStrategy
import app.counter.ReferenceCounter

class NoOpPool(val flags: Int, val referenceCounter: ReferenceCounter) : PoolStrategy

// Coil's RealStrongMemoryCache(maxSize, weakMemoryCache); plain declaration.
package app.memory

import app.cache.PoolStrategy
import app.counter.ReferenceCounter

class LruPool(val maxSize: Long, val referenceCounter: ReferenceCounter) : PoolStrategy
